// Stands in for the app's backend: the news feed, news detail and comment screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The news feed by channel, a news item (article or video) with its related news, vote, share
 * users and the reader's like / dislike / favourite, the self-media author follow, and the news
 * comments with their replies, likes and dislikes, on the collections "news_items" (seeded; an
 * item's author_id names a record of "special_authors", its in_topic / in_subtitle a special),
 * "news_comments" (seeded; a reply has the comment_id of its comment), "news_votes" (seeded),
 * "news_marks" (uid, news_id, kind good/bad/collect/share), "comment_marks" (uid, id, kind
 * good/dislike), "vote_records" and "author_follows" (uid, author_id); a logged-in reader's reads
 * go to "user_history", follows and shares count towards the mall's tasks.
 */
public class NewsRoutes {
    /** Items per page of the feed, the comment lists and the related videos. */
    static final int PAGE = 5;

    static void install(BackendServer server) {
        Store store = server.store;
        String base = server.baseUrl();
        server.route("v3/main/index/channelNews", r -> channelNews(store, r));
        server.route("v3/main/index/channelHead", r -> channelHead(store, r));
        server.route("v2/news/newsDetails", r -> newsDetail(store, r));
        server.route("v2/news/videodetails", r -> videoDetail(store, r));
        server.route("v2/news/relationVideoNews", r -> relatedVideos(store, r));
        server.route("homepage/addplaynum", r -> {
            JsonObject news = news(store, r.param("news_id"));
            news.addProperty("read_num", String.valueOf(Store.text(news, "read_num").isEmpty() ? 1
                    : Long.parseLong(Store.text(news, "read_num")) + 1));
            return Reply.ok(null);
        });
        server.route("v3/news/index/setNewsGood", r -> mark(store, r, "good", "is_good", "hit_like"));
        server.route("v2/news/setBad", r -> mark(store, r, "bad", "is_bad", "dislike_num"));
        server.route("v3/news/index/newsCollect", r -> mark(store, r, "collect", "is_collect", null));
        server.route("v2/news/shareNews", r -> {
            JsonObject user = AccountRoutes.currentUser(store, r);
            JsonObject news = news(store, r.param("news_id"));
            if (marked(store, user, Store.text(news, "news_id"), "share") == null) {
                setMark(store, user, Store.text(news, "news_id"), "share", true);
            }
            return Reply.ok(taskAction(store, user, 5));
        });
        server.route("v2/news/getNewsShareInfo", r -> shareInfo(store, r));
        server.route("v2/userfollowsys/follow", r -> follow(store, r));
        server.route("v2/vote/getVoteInfo", r -> votes(store, r));
        server.route("v2/vote/vote", r -> vote(store, r));
        server.route("v2/comment/getNewsNiceComment", r -> niceComments(store, r));
        server.route("v3/news/comment/getNewsCommentList", r -> allComments(store, r));
        server.route("v3/news/comment/getCommentReplyList", r -> replies(store, r));
        server.route("v3/news/comment/setGood", r -> markComment(store, r, "good", "is_good", "like_num"));
        server.route("v3/news/comment/setDislike", r -> markComment(store, r, "dislike", "is_dislike", "dislike_num"));
        server.route("v2/comment/newscomment", r -> comment(store, server, r, false));
        server.route("v2/comment/comReply", r -> comment(store, server, r, true));
    }

    /** The user of a valid login, or null for a reader who is not logged in. */
    static JsonObject reader(Store store, Request r) {
        try {
            return r.login("token").isEmpty() ? null : AccountRoutes.currentUser(store, r);
        } catch (Reply.Failure notLoggedIn) {
            return null;
        }
    }

    /** The news item of the id; fails with 1000 when there is none. */
    static JsonObject news(Store store, String id) {
        JsonObject news = store.find("news_items", "news_id", id);
        if (news == null) {
            throw new Reply.Failure(Reply.NOT_FOUND, "资讯不存在");
        }
        return news;
    }

    /**
     * A news item as the lists and details read it (VideoEntity / NewsDetilEntity): the reader's
     * marks, the comment count and the author's record with the reader's follow.
     */
    static JsonObject item(Store store, JsonObject news, JsonObject reader) {
        JsonObject item = news.deepCopy();
        String id = Store.text(news, "news_id");
        item.addProperty("is_good", marked(store, reader, id, "good") != null ? 1 : 0);
        item.addProperty("is_bad", marked(store, reader, id, "bad") != null ? 1 : 0);
        item.addProperty("is_collect", marked(store, reader, id, "collect") != null ? 1 : 0);
        item.addProperty("comment_count", topComments(store, id).size());
        JsonObject author = store.find("special_authors", "id", Store.text(news, "author_id"));
        if (author != null) {
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.text(author, "id"));
            info.addProperty("head_image", Store.text(author, "head_image"));
            info.addProperty("account_name", Store.text(author, "account_name"));
            info.addProperty("is_follow", follows(store, reader, Store.text(author, "id")));
            item.add("author_info", info);
        }
        return item;
    }

    static JsonArray items(Store store, List<JsonObject> news, JsonObject reader) {
        JsonArray result = new JsonArray();
        for (JsonObject n : news) {
            result.add(item(store, n, reader));
        }
        return result;
    }

    /** Published news of the channel, newest first, one page; banners, specials and authors on page 1. */
    private static Reply channelNews(Store store, Request r) {
        JsonObject reader = reader(store, r);
        String channel = r.param("channel_id");
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : store.where("news_items", "channel_id", channel)) {
            if ("1".equals(Store.text(n, "is_publish"))) {
                news.add(n);
            }
        }
        news.sort(Comparator.comparing((JsonObject n) -> !"true".equals(Store.text(n, "is_top")))
                .thenComparing(n -> -Long.parseLong(Store.text(n, "add_time"))));
        JsonObject data = new JsonObject();
        data.addProperty("channel_id", channel);
        data.addProperty("page", page + 1);
        data.add("newsinfo", items(store, pageList(news, page), reader));
        if (page == 1) {
            JsonArray banners = new JsonArray();
            for (JsonObject n : news) {
                if ("1".equals(Store.text(n, "banner"))) {
                    JsonObject b = new JsonObject();
                    for (String f : new String[]{"news_id", "news_stype", "title", "topic_id", "video_url", "is_wemedia"}) {
                        b.add(f, n.get(f));
                    }
                    b.add("cover_pic", n.getAsJsonArray("cover_pic").get(0));
                    banners.add(b);
                }
            }
            data.add("bigshow", banners);
            JsonArray specials = new JsonArray();
            for (JsonObject s : store.list("special_topics")) {
                JsonObject hot = new JsonObject();
                hot.add("topic_id", s.get("topic_id"));
                hot.add("title", s.get("title"));
                hot.add("cover", s.get("cover"));
                specials.add(hot);
            }
            data.add("hotNewSpecialList", specials);
            JsonArray authors = new JsonArray();
            for (JsonObject a : store.list("special_authors")) {
                authors.add(SpecialRoutes.author(store, a, reader));
            }
            data.add("hotZyList", authors);
        }
        return Reply.ok(data);
    }

    /** The index head of a channel: its banners, its first news and the self-media authors. */
    private static Reply channelHead(Store store, Request r) {
        JsonObject channel = store.find("home_channels", "channel_id", r.param("channel_id"));
        if (channel == null) {
            return Reply.fail(Reply.NOT_FOUND, "频道不存在");
        }
        JsonObject feed = channelNews(store, r).data.getAsJsonObject();
        JsonArray slides = new JsonArray();
        for (JsonElement b : feed.getAsJsonArray("bigshow")) {
            JsonObject slide = b.getAsJsonObject().deepCopy();
            slide.add("news_type", slide.remove("news_stype"));
            slides.add(slide);
        }
        JsonObject news = new JsonObject();
        news.add("channel_id", channel.get("channel_id"));
        news.addProperty("sub_channel_id", r.param("sub_channel_id"));
        news.addProperty("tid_type", Store.text(channel, "tid_type"));
        news.add("page", feed.get("page"));
        news.add("newsinfo", feed.get("newsinfo"));
        JsonObject data = new JsonObject();
        data.add("slideShow", slides);
        data.add("channelNews", news);
        data.add("zyList", feed.get("hotZyList"));
        return Reply.ok(data);
    }

    static JsonArray pageOf(List<JsonObject> records, int page) {
        return Store.page(records, page, PAGE);
    }

    private static List<JsonObject> pageList(List<JsonObject> records, int page) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : pageOf(records, page)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** Up to 5 other published items sharing a keyword with the item, newest first. */
    static List<JsonObject> related(Store store, JsonObject news, String stype) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject n : store.list("news_items")) {
            if (n == news || !"1".equals(Store.text(n, "is_publish"))
                    || stype != null && !stype.equals(Store.text(n, "news_stype"))) {
                continue;
            }
            for (JsonElement k : news.getAsJsonArray("keywords")) {
                if (n.getAsJsonArray("keywords").contains(k)) {
                    result.add(n);
                    break;
                }
            }
        }
        result.sort(Comparator.comparing(n -> -Long.parseLong(Store.text(n, "add_time"))));
        return result;
    }

    private static Reply newsDetail(Store store, Request r) {
        JsonObject reader = reader(store, r);
        JsonObject news = news(store, r.param("news_id"));
        JsonObject data = item(store, news, reader);
        read(store, reader, data);
        JsonArray about = new JsonArray();
        for (JsonObject n : related(store, news, null)) {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"news_id", "title", "add_time", "cover_pic", "is_wemedia"}) {
                a.add(f, n.get(f));
            }
            about.add(a);
        }
        data.add("aboutnews", about);
        return Reply.ok(data);
    }

    private static Reply videoDetail(Store store, Request r) {
        JsonObject reader = reader(store, r);
        JsonObject data = item(store, news(store, r.param("news_id")), reader);
        read(store, reader, data);
        return Reply.ok(data);
    }

    /** A logged-in reader's read goes to the top of its "user_history" (the item as read, with readtime). */
    private static void read(Store store, JsonObject reader, JsonObject item) {
        if (reader == null) {
            return;
        }
        String uid = Store.text(reader, "uid");
        for (JsonObject h : store.where("user_history", "uid", uid)) {
            if (Store.text(h, "news_id").equals(Store.text(item, "news_id"))) {
                store.remove("user_history", h);
            }
        }
        JsonObject h = item.deepCopy();
        h.addProperty("uid", uid);
        h.addProperty("readtime", AccountRoutes.now());
        store.add("user_history", null, h);
    }

    private static Reply relatedVideos(Store store, Request r) {
        JsonObject news = news(store, r.param("news_id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> videos = related(store, news, "2");
        JsonObject data = new JsonObject();
        data.add("aboutvideo", items(store, pageList(videos, page), reader(store, r)));
        data.addProperty("is_more", videos.size() > page * PAGE);
        data.addProperty("page", page);
        return Reply.ok(data);
    }

    static JsonObject marked(Store store, JsonObject user, String newsId, String kind) {
        if (user == null) {
            return null;
        }
        for (JsonObject m : store.where("news_marks", "news_id", newsId)) {
            if (kind.equals(Store.text(m, "kind")) && Store.text(user, "uid").equals(Store.text(m, "uid"))) {
                return m;
            }
        }
        return null;
    }

    /** Sets or clears the user's mark; answers whether it changed. */
    static boolean setMark(Store store, JsonObject user, String newsId, String kind, boolean on) {
        JsonObject old = marked(store, user, newsId, kind);
        if (on == (old != null)) {
            return false;
        }
        if (on) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", Store.text(user, "uid"));
            m.addProperty("news_id", newsId);
            m.addProperty("kind", kind);
            m.addProperty("time", AccountRoutes.now());
            store.add("news_marks", null, m);
        } else {
            store.remove("news_marks", old);
        }
        return true;
    }

    /**
     * Like, dislike or favourite of the news_id (a comma-separated list for several): flag "1" sets
     * the mark, "0" clears it; the item's count follows.
     */
    private static Reply mark(Store store, Request r, String kind, String flag, String counter) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        boolean on = "1".equals(r.param(flag));
        for (String id : r.param("news_id").split(",")) {
            JsonObject news = news(store, id.trim());
            if (setMark(store, user, Store.text(news, "news_id"), kind, on) && counter != null) {
                int n = news.has(counter) ? news.get(counter).getAsInt() : 0;
                news.addProperty(counter, Math.max(0, n + (on ? 1 : -1)));
            }
        }
        return Reply.ok(on ? "操作成功" : "已取消", "collect".equals(kind) ? taskAction(store, user, 0) : null);
    }

    /**
     * The mall's task of the action ("mall_tasks": 2 follow, 5 share; none counts favourites) gets
     * one more stage today in "mall_task_progress", as the task centre counts it; its reward is
     * credited when the last stage is reached. Answers that reward (else 0) and the task's name.
     */
    static JsonObject taskAction(Store store, JsonObject user, int action) {
        JsonObject task = MallRoutes.taskOfAction(store, action);
        Integer reward = task == null ? null : MallRoutes.advanceTask(store, user, task);
        JsonObject data = new JsonObject();
        data.addProperty("reward_points", reward == null ? 0 : reward);
        data.addProperty("task_name", task == null ? "" : Store.text(task, "task_title"));
        return data;
    }

    /** The users who shared the item, latest first, 9 a page. */
    private static Reply shareInfo(Store store, Request r) {
        JsonObject news = news(store, r.param("news_id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> shares = new ArrayList<>();
        for (JsonObject m : store.where("news_marks", "news_id", Store.text(news, "news_id"))) {
            if ("share".equals(Store.text(m, "kind"))) {
                shares.add(0, m);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(shares, page, 9)) {
            JsonObject user = store.find("users", "uid", Store.text(e.getAsJsonObject(), "uid"));
            JsonObject u = new JsonObject();
            u.addProperty("uid", Store.text(user, "uid"));
            u.addProperty("headimage", Store.text(user, "headimage"));
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_more", shares.size() > page * 9);
        data.add("list", list);
        data.addProperty("share_user_num", String.valueOf(shares.size()));
        return Reply.ok(data);
    }

    static boolean follows(Store store, JsonObject user, String authorId) {
        if (user == null) {
            return false;
        }
        for (JsonObject f : store.where("author_follows", "author_id", authorId)) {
            if (Store.text(user, "uid").equals(Store.text(f, "uid"))) {
                return true;
            }
        }
        return false;
    }

    /** handle_type "1" follows the self-media author, "2" unfollows; the author's fans count follows. */
    private static Reply follow(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject author = store.find("special_authors", "id", r.param("author_id"));
        if (author == null) {
            return Reply.fail(Reply.NOT_FOUND, "作者不存在");
        }
        String id = Store.text(author, "id");
        boolean on = "1".equals(r.param("handle_type"));
        JsonObject task = taskAction(store, user, on && !follows(store, user, id) ? 2 : 0);
        if (on != follows(store, user, id)) {
            if (on) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", Store.text(user, "uid"));
                f.addProperty("author_id", id);
                f.addProperty("time", AccountRoutes.now());
                store.add("author_follows", null, f);
            } else {
                for (JsonObject f : store.where("author_follows", "author_id", id)) {
                    if (Store.text(user, "uid").equals(Store.text(f, "uid"))) {
                        store.remove("author_follows", f);
                    }
                }
            }
            author.addProperty("fans_num", Math.max(0, author.get("fans_num").getAsInt() + (on ? 1 : -1)));
        }
        return Reply.ok(on ? "关注成功" : "已取消关注", task);
    }

    /** The item's votes with each option's count and percent, and whether the reader voted. */
    private static Reply votes(Store store, Request r) {
        JsonObject reader = reader(store, r);
        JsonArray result = new JsonArray();
        for (JsonObject v : store.where("news_votes", "news_id", r.param("news_id"))) {
            result.add(voteView(store, v, reader));
        }
        return Reply.ok(result);
    }

    private static JsonObject voteRecord(Store store, JsonObject user, String voteId) {
        if (user == null) {
            return null;
        }
        for (JsonObject rec : store.where("vote_records", "vote_id", voteId)) {
            if (Store.text(user, "uid").equals(Store.text(rec, "uid"))) {
                return rec;
            }
        }
        return null;
    }

    private static JsonObject voteView(Store store, JsonObject vote, JsonObject reader) {
        JsonObject v = vote.deepCopy();
        String id = Store.text(vote, "vote_id");
        JsonObject mine = voteRecord(store, reader, id);
        List<JsonObject> records = store.where("vote_records", "vote_id", id);
        v.addProperty("is_vote", mine != null ? 1 : 0);
        v.addProperty("voter_num", String.valueOf(records.size()));
        for (JsonElement q : v.getAsJsonArray("quests_inf")) {
            JsonArray options = q.getAsJsonObject().getAsJsonArray("options");
            int total = 0;
            for (JsonElement o : options) {
                total += count(records, Store.text(o.getAsJsonObject(), "id"));
            }
            for (JsonElement o : options) {
                JsonObject option = o.getAsJsonObject();
                int n = count(records, Store.text(option, "id"));
                option.addProperty("vote_num", String.valueOf(n));
                option.addProperty("percent", total == 0 ? 0 : Math.round(n * 100f / total));
                option.addProperty("status", mine != null && Store.text(mine, "options").contains("," + Store.text(option, "id") + ",") ? 1 : 0);
            }
        }
        return v;
    }

    private static int count(List<JsonObject> records, String optionId) {
        int n = 0;
        for (JsonObject rec : records) {
            n += Store.text(rec, "options").contains("," + optionId + ",") ? 1 : 0;
        }
        return n;
    }

    /**
     * quests: [{"id": question id, "options": [option ids]}], an option of each question of the
     * vote; one vote per user and vote.
     */
    private static Reply vote(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject vote = store.find("news_votes", "vote_id", r.param("vote_id"));
        if (vote == null) {
            return Reply.fail(Reply.NOT_FOUND, "投票不存在");
        }
        if (voteRecord(store, user, r.param("vote_id")) != null) {
            return Reply.fail(Reply.BAD_PARAMS, "已投过票");
        }
        JsonArray answers;
        try {
            answers = new com.google.gson.JsonParser().parse(r.param("quests")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail(Reply.BAD_PARAMS, "请完成所有选项");
        }
        StringBuilder chosen = new StringBuilder(",");
        for (JsonElement q : vote.getAsJsonArray("quests_inf")) {
            String question = Store.text(q.getAsJsonObject(), "id");
            int picked = 0;
            for (JsonElement a : answers) {
                if (!a.isJsonObject() || !question.equals(Store.text(a.getAsJsonObject(), "id"))) {
                    continue;
                }
                for (JsonElement o : a.getAsJsonObject().getAsJsonArray("options")) {
                    for (JsonElement option : q.getAsJsonObject().getAsJsonArray("options")) {
                        if (o.getAsString().equals(Store.text(option.getAsJsonObject(), "id"))) {
                            chosen.append(o.getAsString()).append(',');
                            picked++;
                        }
                    }
                }
            }
            if (picked == 0) {
                return Reply.fail(Reply.BAD_PARAMS, "请完成所有选项");
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", Store.text(user, "uid"));
        rec.addProperty("vote_id", Store.text(vote, "vote_id"));
        rec.addProperty("options", chosen.toString());
        store.add("vote_records", null, rec);
        JsonObject view = voteView(store, vote, user);
        view.add("quests_inf", view.getAsJsonArray("quests_inf").get(0));
        view.addProperty("voter_num", view.get("voter_num").getAsInt());
        view.addProperty("vote_id", Integer.parseInt(Store.text(vote, "vote_id")));
        return Reply.ok("投票成功", view);
    }

    /** The comments (not replies) of an item, newest first. */
    static List<JsonObject> topComments(Store store, String newsId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : store.where("news_comments", "news_id", newsId)) {
            if (Store.text(c, "comment_id").isEmpty()) {
                result.add(0, c);
            }
        }
        return result;
    }

    /** A comment or reply as the holders read it (BaseCommentEntity). */
    static JsonObject commentView(Store store, JsonObject c, JsonObject reader) {
        JsonObject view = c.deepCopy();
        JsonObject user = store.find("users", "uid", Store.text(c, "uid"));
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.text(c, "uid"));
        info.addProperty("username", user == null ? "" : Store.text(user, "nickname").isEmpty()
                ? Store.text(user, "username") : Store.text(user, "nickname"));
        info.addProperty("headimage", user == null ? "" : Store.text(user, "headimage"));
        view.add("user_info", info);
        view.addProperty("from_uid", Store.text(c, "uid"));
        view.addProperty("is_good", commentMark(store, reader, Store.text(c, "id"), "good") != null ? 1 : 0);
        view.addProperty("is_dislike", commentMark(store, reader, Store.text(c, "id"), "dislike") != null ? 1 : 0);
        view.addProperty("reply_num", store.where("news_comments", "comment_id", Store.text(c, "id")).size());
        JsonObject to = store.find("news_comments", "id", Store.text(c, "reply_id"));
        if (to != null && !Store.text(c, "reply_id").equals(Store.text(c, "comment_id"))) {
            view.add("reply_info", commentView(store, to, reader));
        }
        return view;
    }

    private static JsonArray commentViews(Store store, List<JsonObject> comments, JsonObject reader) {
        JsonArray result = new JsonArray();
        for (JsonObject c : comments) {
            result.add(commentView(store, c, reader));
        }
        return result;
    }

    /** The best comments: the most liked first (at least one like), one page. */
    private static Reply niceComments(Store store, Request r) {
        JsonObject news = news(store, r.param("news_id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> all = topComments(store, Store.text(news, "news_id"));
        List<JsonObject> best = new ArrayList<>(all);
        best.sort(Comparator.comparing(c -> -c.get("like_num").getAsInt()));
        JsonObject data = new JsonObject();
        data.addProperty("comment_num", all.size());
        data.addProperty("page", page);
        data.addProperty("is_more", best.size() > page * PAGE);
        data.add("list", commentViews(store, pageList(best, page), reader(store, r)));
        return Reply.ok(data);
    }

    private static Reply allComments(Store store, Request r) {
        JsonObject news = news(store, r.param("news_id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> all = topComments(store, Store.text(news, "news_id"));
        JsonObject data = new JsonObject();
        data.add("comment_list", commentViews(store, pageList(all, page), reader(store, r)));
        data.addProperty("count", all.size());
        data.addProperty("is_more", all.size() > page * PAGE);
        data.addProperty("page", page);
        return Reply.ok(data);
    }

    /** The comment itself with one page of its replies, oldest first. */
    private static Reply replies(Store store, Request r) {
        JsonObject comment = store.find("news_comments", "id", r.param("comment_id"));
        if (comment == null || !Store.text(comment, "comment_id").isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        JsonObject reader = reader(store, r);
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> replies = store.where("news_comments", "comment_id", Store.text(comment, "id"));
        JsonObject data = commentView(store, comment, reader);
        data.addProperty("page", page);
        data.addProperty("is_more", replies.size() > page * PAGE);
        data.add("reply_list", commentViews(store, pageList(replies, page), reader));
        return Reply.ok(data);
    }

    private static JsonObject commentMark(Store store, JsonObject user, String id, String kind) {
        if (user == null) {
            return null;
        }
        for (JsonObject m : store.where("comment_marks", "id", id)) {
            if (kind.equals(Store.text(m, "kind")) && Store.text(user, "uid").equals(Store.text(m, "uid"))) {
                return m;
            }
        }
        return null;
    }

    /** Likes or dislikes a comment (set_type 2: comment_id) or a reply (set_type 3: reply_id). */
    private static Reply markComment(Store store, Request r, String kind, String flag, String counter) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String id = r.param("reply_id").isEmpty() ? r.param("comment_id") : r.param("reply_id");
        JsonObject comment = store.find("news_comments", "id", id);
        if (comment == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        boolean on = "1".equals(r.param(flag));
        JsonObject old = commentMark(store, user, id, kind);
        if (on != (old != null)) {
            if (on) {
                JsonObject m = new JsonObject();
                m.addProperty("uid", Store.text(user, "uid"));
                m.addProperty("id", id);
                m.addProperty("kind", kind);
                store.add("comment_marks", null, m);
            } else {
                store.remove("comment_marks", old);
            }
            comment.addProperty(counter, Math.max(0, comment.get(counter).getAsInt() + (on ? 1 : -1)));
        }
        return Reply.ok(null);
    }

    /**
     * A comment on a news item, or (reply) a reply to its comment_id, answering reply_id (the
     * comment itself or one of its replies); the pictures sent become its imgs.
     */
    private static Reply comment(Store store, BackendServer server, Request r, boolean reply) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String content = r.param("content").trim();
        if (content.isEmpty() && r.files.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入评论内容");
        }
        JsonObject news = news(store, r.param("news_id"));
        JsonObject c = new JsonObject();
        c.addProperty("news_id", Store.text(news, "news_id"));
        c.addProperty("uid", Store.text(user, "uid"));
        c.addProperty("content", content);
        c.addProperty("add_time", String.valueOf(AccountRoutes.now()));
        c.addProperty("like_num", 0);
        c.addProperty("dislike_num", 0);
        c.addProperty("comment_id", "");
        c.addProperty("reply_id", "");
        if (reply) {
            JsonObject parent = store.find("news_comments", "id", r.param("comment_id"));
            JsonObject to = r.param("reply_id").isEmpty() ? parent : store.find("news_comments", "id", r.param("reply_id"));
            if (parent == null || to == null || !Store.text(parent, "comment_id").isEmpty()) {
                return Reply.fail(Reply.NOT_FOUND, "评论不存在");
            }
            c.addProperty("comment_id", Store.text(parent, "id"));
            c.addProperty("reply_id", Store.text(to, "id"));
        }
        store.add("news_comments", "id", c);
        JsonArray imgs = new JsonArray();
        int i = 0;
        for (byte[] file : r.files.values()) {
            String path = "upload/comment/" + Store.text(c, "id") + "_" + (i++) + ".jpg";
            server.files.put(path, file);
            JsonObject img = new JsonObject();
            img.addProperty("image", server.baseUrl() + path);
            imgs.add(img);
        }
        c.add("imgs", imgs);
        return Reply.ok("评论成功", commentView(store, c, user));
    }
}

// Stands in for the app's backend: the user centre screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calls of the user centre screens, on the Store's collections, most of them kept by
 * the screens where the user acts: follows in "user_follows" (uid follows follow_uid, as the video
 * screens keep them), the news comments in "news_comments" and the likes and favourites of news
 * in "news_marks" (kind good / collect) on "news_items" (the news screens), the photo posts in
 * "community_drying" with their marks as CommunityRoutes counts them (the community screens), the videos of a user in
 * "video_videos" (author_id; pinned with is_top) with their "video_likes" and "video_comments",
 * the Octopus accounts a user follows in "author_follows" on "special_authors" (the Octopus
 * screens). Its own: "user_history" (read news, uid), "user_messages" (system messages for
 * everyone), "user_feedback_types" and "user_feedbacks".
 * Lists are paged by the request's page (PAGE records a page).
 */
public class UserCenterRoutes {
    static final int PAGE = 10;

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("upload/uploadBackground", r -> uploadBackground(store, r, server.files));
        server.route("v2/comment/getUserComment", r -> userComments(store, r));
        server.route("v2/comment/deleteUserNewsComment", r -> deleteComments(store, r));
        server.route("v2/user/getHitLikeNewsList", r -> likedNews(store, r));
        server.route("v2/user/cancelNewsHitLike", r -> cancelLikes(store, r));
        server.route("v2/user/readNewsHistory", r -> moreList(store, r, "user_history", "list"));
        server.route("v2/user/cancelNewsHistory", r -> deleteByNews(store, r, "user_history"));
        server.route("v3/news/community/collectNewsList", r -> collectedNews(store, r));
        server.route("v3/news/community/myCollects", r -> collectedPosts(store, r));
        server.route("v2/user/getUserFollowUserList", r -> followList(store, r, true));
        server.route("v3/user/homepage/getUserFans", r -> followList(store, r, false));
        server.route("v2/userfollowsys/getFollowList", r -> octopusFollows(store, r));
        server.route("v3/user/homepage/followUser", r -> followUser(store, r));
        server.route("v2/workslist/getlist", r -> works(store, r));
        server.route("v2/workslist/worksdata", r -> worksData(store, r));
        server.route("v2/workslist/stick", r -> stick(store, r, 1));
        server.route("v2/workslist/cancelstick", r -> stick(store, r, 0));
        server.route("v3/user/homepage/getUserComment", r -> selfComments(store, r));
        server.route("v3/news/community/selfCommunityList", r -> selfPosts(store, r));
        server.route("v2/systeminfo/messageList", r -> systemMessages(store, r));
        server.route("v2/comment/mycomReply", r -> replyToMe(store, r));
        server.route("v2/comment/moreMyCommentReply", r -> moreReplies(store, r));
        server.route("v2/user/getFeedbackType", r -> feedbackTypes(store));
        server.route("v2/user/feedback", r -> feedback(store, r));
        server.route("v2/user/getFeedbackList", r -> feedbackList(store, r));
    }

    /** The user's news comments, newest first, each with its author's user_info and its news. */
    static List<JsonObject> comments(Store store, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : mine(store, "news_comments", uid)) {
            JsonObject row = withAuthor(store, c.deepCopy());
            JsonObject item = store.find("news_items", "news_id", Store.text(c, "news_id"));
            if (item != null) {
                row.add("news_info", newsInfo(store, item, uid));
            }
            list.add(row);
        }
        return list;
    }

    /** A news item as the user centre's rows read it, with the user's favourite flag. */
    static JsonObject newsInfo(Store store, JsonObject item, String uid) {
        JsonObject info = Store.without(item, "content");
        info.addProperty("is_collect", mark(store, uid, Store.text(item, "news_id"), "collect") != null ? 1 : 0);
        return info;
    }

    /** The user's mark of kind (good, collect) on a news item, or null. */
    static JsonObject mark(Store store, String uid, String newsId, String kind) {
        for (JsonObject m : store.where("news_marks", "uid", uid)) {
            if (Store.text(m, "news_id").equals(newsId) && Store.text(m, "kind").equals(kind)) {
                return m;
            }
        }
        return null;
    }

    /** The news items the user marked with kind, the latest mark first. */
    static List<JsonObject> markedNews(Store store, String uid, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : mine(store, "news_marks", uid)) {
            JsonObject item = Store.text(m, "kind").equals(kind) ? store.find("news_items", "news_id", Store.text(m, "news_id")) : null;
            if (item != null) {
                list.add(newsInfo(store, item, uid));
            }
        }
        return list;
    }

    private static Reply likedNews(Store store, Request r) {
        List<JsonObject> all = markedNews(store, uid(store, r), "good");
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(all, page, PAGE));
        data.addProperty("page", page);
        data.addProperty("is_more", all.size() > page * PAGE);
        data.addProperty("size_num", all.size());
        return Reply.ok(data);
    }

    /** news_id is a comma list; the user's likes of them go, and each item's like count with it. */
    private static Reply cancelLikes(Store store, Request r) {
        String uid = uid(store, r);
        int removed = 0;
        for (String id : r.param("news_id").split(",")) {
            JsonObject like = mark(store, uid, id.trim(), "good");
            if (like != null && store.remove("news_marks", like)) {
                removed++;
                JsonObject item = store.find("news_items", "news_id", id.trim());
                if (item != null && item.has("hit_like")) {
                    item.addProperty("hit_like", Math.max(0, item.get("hit_like").getAsInt() - 1));
                }
            }
        }
        return removed == 0 ? Reply.fail(Reply.NOT_FOUND, "没有可删除的内容") : Reply.ok("删除成功", null);
    }

    private static Reply collectedNews(Store store, Request r) {
        List<JsonObject> all = markedNews(store, uid(store, r), "collect");
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("newsinfo", Store.page(all, page, PAGE));
        data.addProperty("page", page + 1);
        return Reply.ok(data);
    }

    /** A photo post with its counts, as the community screens count them. */
    static JsonObject post(Store store, JsonObject d) {
        return CommunityRoutes.drying(store, d, "");
    }

    /** The photo posts the user collected, the latest first. */
    private static Reply collectedPosts(Store store, Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : CommunityRoutes.marked(store, uid(store, r), "collect")) {
            all.add(post(store, d));
        }
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(all, page, PAGE));
        data.addProperty("page", page + 1);
        return Reply.ok(data);
    }

    /** Sets the user_info of a comment or reply from the user of its uid. */
    static JsonObject withAuthor(Store store, JsonObject comment) {
        JsonObject u = store.find("users", "uid", Store.text(comment, "uid"));
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.text(comment, "uid"));
        info.addProperty("username", u == null ? "" : Store.text(u, "username"));
        info.addProperty("headimage", u == null ? "" : Store.text(u, "headimage"));
        comment.add("user_info", info);
        return comment;
    }

    static String uid(Store store, Request r) {
        return Store.text(AccountRoutes.currentUser(store, r), "uid");
    }

    /** The records of collection name that belong to uid, newest (last added) first. */
    static List<JsonObject> mine(Store store, String name, String uid) {
        List<JsonObject> list = new ArrayList<>(store.where(name, "uid", uid));
        Collections.reverse(list);
        return list;
    }

    private static int page(Request r) {
        return Math.max(1, r.intParam("page", 1));
    }

    /** The uploaded picture becomes the user's background, kept in files and served at its URL. */
    private static Reply uploadBackground(Store store, Request r, java.util.Map<String, byte[]> files) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        byte[] picture = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (picture == null || picture.length == 0) {
            return Reply.fail(Reply.BAD_PARAMS, "请选择图片");
        }
        String path = "upload/background/" + Store.text(user, "uid") + "_" + AccountRoutes.now() + ".jpg";
        files.put(path, picture);
        String url = store.baseUrl() + path;
        user.addProperty("background", url);
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return Reply.ok("上传成功", data);
    }

    /** {key: page of the user's records, page, is_more, size_num}. */
    private static Reply moreList(Store store, Request r, String name, String key) {
        List<JsonObject> all = mine(store, name, uid(store, r));
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add(key, Store.page(all, page, PAGE));
        data.addProperty("page", page);
        data.addProperty("is_more", all.size() > page * PAGE);
        data.addProperty("size_num", all.size());
        return Reply.ok(data);
    }

    /** The Octopus accounts (special_authors) the user follows, the latest follow first. */
    private static Reply octopusFollows(Store store, Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : mine(store, "author_follows", uid(store, r))) {
            JsonObject author = store.find("special_authors", "id", Store.text(f, "author_id"));
            if (author != null) {
                JsonObject row = author.deepCopy();
                row.addProperty("media_id", Store.text(author, "id"));
                row.addProperty("is_follow", true);
                row.addProperty("at", "1");
                all.add(row);
            }
        }
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("data", Store.page(all, page, PAGE));
        data.addProperty("page", page + 1);
        return Reply.ok(data);
    }

    /** news_id is a comma list; removes the user's records of those news. */
    private static Reply deleteByNews(Store store, Request r, String name) {
        String uid = uid(store, r);
        int removed = 0;
        for (String id : r.param("news_id").split(",")) {
            for (JsonObject o : store.where(name, "uid", uid)) {
                if (Store.text(o, "news_id").equals(id.trim()) && store.remove(name, o)) {
                    removed++;
                }
            }
        }
        return removed == 0 ? Reply.fail(Reply.NOT_FOUND, "没有可删除的内容") : Reply.ok("删除成功", null);
    }

    private static Reply userComments(Store store, Request r) {
        String uid = r.param("user_id").isEmpty() ? uid(store, r) : r.param("user_id");
        List<JsonObject> all = comments(store, uid);
        JsonObject data = new JsonObject();
        data.add("comment_list", Store.page(all, page(r), PAGE));
        return Reply.ok(data);
    }

    /** commentes: "newsId_commentId,..." of the user's own comments. */
    private static Reply deleteComments(Store store, Request r) {
        String uid = uid(store, r);
        int removed = 0;
        for (String key : r.param("commentes").split(",")) {
            for (JsonObject o : store.where("news_comments", "uid", uid)) {
                if ((Store.text(o, "news_id") + "_" + Store.text(o, "id")).equals(key.trim())
                        && store.remove("news_comments", o)) {
                    removed++;
                }
            }
        }
        return removed == 0 ? Reply.fail(Reply.NOT_FOUND, "没有可删除的评论") : Reply.ok("删除成功", null);
    }

    /** The users that user_id follows (follows = true) or that follow user_id, with my relation to each. */
    private static Reply followList(Store store, Request r, boolean follows) {
        String me = uid(store, r);
        String of = r.param("user_id").isEmpty() ? me : r.param("user_id");
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject f : store.list("user_follows")) {
            String other = follows ? Store.text(f, "follow_uid") : Store.text(f, "uid");
            if (of.equals(follows ? Store.text(f, "uid") : Store.text(f, "follow_uid"))) {
                JsonObject u = store.find("users", "uid", other);
                if (u != null) {
                    JsonObject row = Store.without(u, "password", "mobile");
                    row.addProperty("relation", relation(store, me, other));
                    users.add(0, row);
                }
            }
        }
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("page_list", Store.page(users, page, PAGE));
        data.addProperty("page", page);
        data.addProperty("is_more", users.size() > page * PAGE);
        return Reply.ok(data);
    }

    static boolean follows(Store store, String uid, String other) {
        for (JsonObject f : store.where("user_follows", "uid", uid)) {
            if (Store.text(f, "follow_uid").equals(other)) {
                return true;
            }
        }
        return false;
    }

    /** 0 I don't follow them, 1 I follow them, 2 we follow each other. */
    static int relation(Store store, String me, String other) {
        return !follows(store, me, other) ? 0 : follows(store, other, me) ? 2 : 1;
    }

    /** is_follow 1 follows user_id (a new follow counts towards the follow task), anything else unfollows; answers the new relation. */
    private static Reply followUser(Store store, Request r) {
        String me = uid(store, r);
        String other = r.param("user_id");
        if (store.find("users", "uid", other) == null) {
            return Reply.fail(Reply.NO_SUCH_USER, "用户不存在");
        }
        if (other.equals(me)) {
            return Reply.fail(Reply.BAD_PARAMS, "不能关注自己");
        }
        boolean follow = "1".equals(r.param("is_follow"));
        if (follow && !follows(store, me, other)) {
            MallRoutes.taskResult(store, AccountRoutes.currentUser(store, r), 2);
        }
        for (JsonObject f : store.where("user_follows", "uid", me)) {
            if (Store.text(f, "follow_uid").equals(other)) {
                store.remove("user_follows", f);
            }
        }
        if (follow) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", me);
            f.addProperty("follow_uid", other);
            f.addProperty("add_time", AccountRoutes.now());
            store.add("user_follows", null, f);
        }
        JsonObject data = new JsonObject();
        data.addProperty("relation", relation(store, me, other));
        return Reply.ok(follow ? "关注成功" : "已取消关注", data);
    }

    /** A video of the user as a row of its works: reads, likes, comments and the pin. */
    static JsonObject work(Store store, JsonObject v) {
        String id = Store.text(v, "video_id");
        JsonObject o = new JsonObject();
        o.addProperty("news_id", id);
        o.addProperty("title", Store.text(v, "title"));
        o.addProperty("news_type", "2");
        JsonArray covers = new JsonArray();
        covers.add(Store.text(v, "cover"));
        o.add("cover_pic", covers);
        o.addProperty("read_num", Store.text(v, "play_num").isEmpty() ? "0" : Store.text(v, "play_num"));
        o.addProperty("hit_like", String.valueOf(store.where("video_likes", "video_id", id).size()));
        o.addProperty("comment_count", String.valueOf(store.where("video_comments", "video_id", id).size()));
        o.addProperty("is_stick", "1".equals(Store.text(v, "is_top")) ? 1 : 0);
        return o;
    }

    /** The user's videos, the pinned one first, then the newest. */
    private static Reply works(Store store, Request r) {
        List<JsonObject> videos = new ArrayList<>(store.where("video_videos", "author_id", uid(store, r)));
        videos.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject v : videos) {
            if ("1".equals(Store.text(v, "is_top"))) {
                sorted.add(0, work(store, v));
            } else {
                sorted.add(work(store, v));
            }
        }
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(sorted, page, PAGE));
        data.addProperty("is_more", sorted.size() > page * PAGE);
        return Reply.ok(data);
    }

    /** Fans of the user and the plays of all its videos. */
    private static Reply worksData(Store store, Request r) {
        String uid = uid(store, r);
        int reads = 0;
        for (JsonObject v : store.where("video_videos", "author_id", uid)) {
            reads += Integer.parseInt("0" + Store.text(v, "play_num").replaceAll("\\D", ""));
        }
        JsonObject data = new JsonObject();
        data.addProperty("fans_num", String.valueOf(store.where("user_follows", "follow_uid", uid).size()));
        data.addProperty("read_num", reads);
        return Reply.ok(data);
    }

    /** Pins (1) or unpins (0) one of the user's videos; one is pinned at most. */
    private static Reply stick(Store store, Request r, int stick) {
        List<JsonObject> all = store.where("video_videos", "author_id", uid(store, r));
        JsonObject video = null;
        for (JsonObject v : all) {
            if (Store.text(v, "video_id").equals(r.param("news_id"))) {
                video = v;
            }
        }
        if (video == null) {
            return Reply.fail(Reply.NOT_FOUND, "作品不存在");
        }
        if (stick == 1) {
            for (JsonObject v : all) {
                v.addProperty("is_top", "0");
            }
        }
        video.addProperty("is_top", String.valueOf(stick));
        return Reply.ok(stick == 1 ? "置顶成功" : "已取消置顶", null);
    }

    /** The comments of user_id (any user's page can be read), each with the news it is on. */
    private static Reply selfComments(Store store, Request r) {
        String uid = r.param("user_id").isEmpty() ? uid(store, r) : r.param("user_id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : comments(store, uid)) {
            JsonObject row = c.deepCopy();
            JsonObject of = c.has("news_info") ? c.getAsJsonObject("news_info") : new JsonObject();
            JsonObject news = new JsonObject();
            news.addProperty("content", Store.text(of, "title"));
            news.addProperty("img", of.has("cover_pic") && of.getAsJsonArray("cover_pic").size() > 0
                    ? of.getAsJsonArray("cover_pic").get(0).getAsString() : Store.text(of, "video_cover"));
            news.addProperty("is_zyh", "1".equals(Store.text(of, "is_wemedia")));
            news.addProperty("type", Store.text(of, "news_stype").isEmpty() ? "1" : Store.text(of, "news_stype"));
            row.add("news_info", news);
            row.addProperty("add_tm", Store.text(c, "add_time"));
            row.addProperty("reply_num", String.valueOf(store.where("news_comments", "comment_id", Store.text(c, "id")).size()));
            all.add(row);
        }
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("comment_list", Store.page(all, page, PAGE));
        data.addProperty("is_more", all.size() > page * PAGE);
        return Reply.ok(data);
    }

    /** The photo posts of user_id, the newest first. */
    private static Reply selfPosts(Store store, Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : store.where("community_drying", "author_id", r.param("user_id"))) {
            all.add(0, post(store, d));
        }
        int size = r.intParam("page_size", PAGE);
        return Reply.ok(Store.page(all, page(r), size > 0 ? size : PAGE));
    }

    private static Reply systemMessages(Store store, Request r) {
        List<JsonObject> all = new ArrayList<>(store.list("user_messages"));
        Collections.reverse(all);
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(all, page, PAGE));
        data.addProperty("page", page);
        return Reply.ok(data);
    }

    /** The comment comment_id of the user on news_id. */
    private static JsonObject myComment(Store store, Request r) {
        for (JsonObject c : store.where("news_comments", "uid", uid(store, r))) {
            if (Store.text(c, "id").equals(r.param("comment_id")) && Store.text(c, "news_id").equals(r.param("news_id"))) {
                return c;
            }
        }
        throw new Reply.Failure(Reply.NOT_FOUND, "评论不存在");
    }

    private static List<JsonObject> replies(Store store, JsonObject comment) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject reply : store.where("news_comments", "comment_id", Store.text(comment, "id"))) {
            replies.add(withAuthor(store, reply.deepCopy()));
        }
        return replies;
    }

    /** My comment with its news and the reply reply_id to it. */
    private static Reply replyToMe(Store store, Request r) {
        JsonObject comment = myComment(store, r);
        List<JsonObject> replies = replies(store, comment);
        JsonObject item = store.find("news_items", "news_id", Store.text(comment, "news_id"));
        JsonObject data = new JsonObject();
        data.add("news_info", item == null ? new JsonObject() : newsInfo(store, item, Store.text(comment, "uid")));
        data.add("comment_info", withAuthor(store, comment.deepCopy()));
        for (JsonObject reply : replies) {
            if (Store.text(reply, "id").equals(r.param("reply_id"))) {
                data.add("reply_info", reply);
            }
        }
        data.addProperty("is_more", replies.size() > 1);
        return Reply.ok(data);
    }

    /** The other replies to my comment: the one replyToMe shows (reply_id) is left out. */
    private static Reply moreReplies(Store store, Request r) {
        List<JsonObject> replies = replies(store, myComment(store, r));
        boolean contains = replies.removeIf(reply -> Store.text(reply, "id").equals(r.param("reply_id")));
        int page = page(r);
        JsonObject data = new JsonObject();
        data.add("reply_list", Store.page(replies, page, PAGE));
        data.addProperty("page", page + 1);
        data.addProperty("is_more", replies.size() > page * PAGE);
        data.addProperty("is_contain", contains);
        return Reply.ok(data);
    }

    private static Reply feedbackTypes(Store store) {
        JsonObject data = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonObject t : store.list("user_feedback_types")) {
            types.add(t);
        }
        data.add("type_list", types);
        data.addProperty("customer_service_qq", Store.text(store.object("user_service"), "qq"));
        return Reply.ok(data);
    }

    /** A feedback of a known type with content and contact; logged out it is kept without a uid. */
    private static Reply feedback(Store store, Request r) {
        if (r.param("content").trim().isEmpty() || r.param("contact").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请填写反馈内容和联系方式");
        }
        if (store.find("user_feedback_types", "id", r.param("type")) == null) {
            return Reply.fail(Reply.BAD_PARAMS, "请选择反馈类型");
        }
        String uid = "";
        try {
            uid = uid(store, r);
        } catch (Reply.Failure notLoggedIn) {
            // a feedback needs no login; it then shows in no history
        }
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("type", r.param("type"));
        f.addProperty("content", r.param("content").trim());
        f.addProperty("contact", r.param("contact").trim());
        f.addProperty("add_time", String.valueOf(AccountRoutes.now()));
        f.addProperty("response", "");
        f.addProperty("status", 0);
        store.add("user_feedbacks", "id", f);
        return Reply.ok("提交成功", null);
    }

    private static Reply feedbackList(Store store, Request r) {
        List<JsonObject> all = mine(store, "user_feedbacks", uid(store, r));
        JsonObject data = new JsonObject();
        data.add("feedback_list", Store.page(all, 1, all.size()));
        data.addProperty("page", 1);
        return Reply.ok(data);
    }
}

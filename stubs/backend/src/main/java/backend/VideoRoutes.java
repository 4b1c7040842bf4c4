// Stands in for the app's backend: the short-video screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the short-video screens, on the Store's collections: "video_channels" and
 * "video_videos" (channel_id, author_id, title, cover, link, tag_ids, counts, is_top, create_time),
 * "video_tags" (the topics), "video_comments" (a reply names its comment in reply_to),
 * "video_likes" and "user_follows" (uid, follow_uid), "video_reports", "video_complain_types"
 * and "video_search_words" (word, count: the hot words). Lists are paged by the request's page and
 * size; each video is answered with its author, its topics and the caller's like and follow state.
 * A new like, comment or follow and a video watched to its end count towards the mall's tasks.
 */
public class VideoRoutes {
    static final String VIDEOS = "video_videos";
    static final String COMMENTS = "video_comments";
    static final String FOLLOWS = "user_follows";

    static void install(BackendServer server) {
        Store store = server.store;
        String main = "v3/shortvideo/main/";
        server.route(main + "getChannel", r -> Reply.ok(StartRoutes.array(store.list("video_channels"))));
        server.route(main + "getVideoList", r -> videoList(store, r));
        server.route(main + "videoInfo", r -> videoInfo(store, r));
        server.route(main + "getRecommendList", r -> recommendList(store, r));
        server.route(main + "hitLike", r -> like(store, r));
        server.route(main + "follow", r -> follow(store, r));
        server.route(main + "setVideoPlay", r -> count(store, r, "play_num"));
        server.route(main + "completeLookVideo", r -> watched(store, r));
        server.route(main + "reportVideoPlayResult", r -> count(store, r, "error_num"));
        server.route(main + "getComment", r -> comments(store, r, "video_id", r.param("video_id"), ""));
        server.route(main + "getApply", r -> comments(store, r, "reply_to", r.param("comment_id"), null));
        server.route(main + "publishComment", r -> publishComment(store, r));
        server.route(main + "delComment", r -> deleteComment(store, r));
        server.route(main + "addCommentReport", r -> report(store, r, "video", r.param("video_id"), r.param("report_comment")));
        server.route(main + "getUserVideoList", r -> userVideos(store, r));
        server.route(main + "getUserVideoLike", r -> likedVideos(store, r));
        server.route(main + "topping", r -> top(store, r));
        server.route(main + "deleteVideo", r -> deleteVideo(store, r));
        server.route(main + "signature", r -> signature(store, r));
        server.route(main + "publish", r -> publish(store, r));
        server.route(main + "tagList", r -> tagList(store, r));
        server.route("v3/community/index/tipOff", r -> report(store, r, "post", r.param("post_id"), r.param("content")));
        server.route("v2/user/getComplainType", r -> {
            JsonObject data = new JsonObject();
            data.add("type_list", StartRoutes.array(store.list("video_complain_types")));
            return Reply.ok(data);
        });
        server.route("v3/user/homepage/getUserInfo", r -> homepage(store, r));
        server.route("search/hotSearch", r -> hotSearch(store));
        server.route("cufa/search/search", r -> search(store, r));
        server.route("cufa/search/searchKey", r -> searchKeys(store, r));
    }

    /** The user of the request's login, or null when it sends none (a wrong token still fails). */
    static JsonObject viewer(Store store, Request r) {
        return r.login("token").isEmpty() ? null : AccountRoutes.currentUser(store, r);
    }

    static String uid(JsonObject user) {
        return user == null ? "" : Store.text(user, "uid");
    }

    static boolean follows(Store store, String uid, String followUid) {
        for (JsonObject f : store.where(FOLLOWS, "uid", uid)) {
            if (Store.text(f, "follow_uid").equals(followUid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean likes(Store store, String uid, String videoId) {
        return like(store, uid, videoId) != null;
    }

    private static JsonObject like(Store store, String uid, String videoId) {
        for (JsonObject l : store.where("video_likes", "uid", uid)) {
            if (Store.text(l, "video_id").equals(videoId)) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject video(Store store, String videoId) {
        JsonObject v = store.find(VIDEOS, "video_id", videoId);
        if (v == null) {
            throw new Reply.Failure(Reply.NOT_FOUND, "视频不存在");
        }
        return v;
    }

    /** A video as the app reads it (VideoListEntity / VideoInfoEntity), seen by viewer. */
    static JsonObject answer(Store store, JsonObject v, String viewer) {
        JsonObject a = Store.without(v, "tag_ids");
        String author = Store.text(v, "author_id");
        JsonObject user = store.find("users", "uid", author);
        a.addProperty("author_name", user == null ? "" : Store.text(user, "nickname"));
        a.addProperty("author_headimage", user == null ? "" : Store.text(user, "headimage"));
        JsonArray tags = new JsonArray();
        if (v.has("tag_ids")) {
            for (JsonElement id : v.getAsJsonArray("tag_ids")) {
                JsonObject tag = store.find("video_tags", "tag_id", id.getAsString());
                if (tag != null) {
                    tags.add(tag);
                }
            }
        }
        a.add("tag_list", tags);
        String id = Store.text(v, "video_id");
        a.addProperty("like_num", String.valueOf(store.where("video_likes", "video_id", id).size()));
        a.addProperty("comment_num", String.valueOf(store.where(COMMENTS, "video_id", id).size()));
        a.addProperty("user_like_state", likes(store, viewer, id) ? 1 : 2);
        a.addProperty("is_follow", follows(store, viewer, author) ? 1 : 0);
        a.addProperty("is_own", author.equals(viewer) ? 1 : 0);
        a.addProperty("share_content", Store.text(v, "title"));
        a.addProperty("user_round", "0");
        return a;
    }

    private static JsonArray answers(Store store, List<JsonObject> videos, Request r, String viewer) {
        JsonArray result = new JsonArray();
        for (JsonElement v : Store.page(videos, r.intParam("page", 1), r.intParam("size", 10))) {
            result.add(answer(store, v.getAsJsonObject(), viewer));
        }
        return result;
    }

    /** Newest first. */
    private static List<JsonObject> newest(List<JsonObject> videos) {
        List<JsonObject> sorted = new ArrayList<>(videos);
        sorted.sort(Comparator.comparingLong((JsonObject v) -> Long.parseLong(Store.text(v, "create_time"))).reversed());
        return sorted;
    }

    /**
     * Channel -1: the videos of the authors the user follows (a login is needed); -2: every video,
     * the most played first; any other channel: its videos, newest first.
     */
    private static Reply videoList(Store store, Request r) {
        String channel = r.param("channel_id");
        JsonObject user = channel.equals("-1") ? AccountRoutes.currentUser(store, r) : viewer(store, r);
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : newest(store.list(VIDEOS))) {
            if (channel.equals("-2") || channel.equals(Store.text(v, "channel_id"))
                    || channel.equals("-1") && follows(store, uid(user), Store.text(v, "author_id"))) {
                videos.add(v);
            }
        }
        if (channel.equals("-2")) {
            videos.sort(Comparator.comparingLong((JsonObject v) -> Long.parseLong(Store.text(v, "play_num"))).reversed());
        }
        return Reply.ok(answers(store, videos, r, uid(user)));
    }

    private static Reply videoInfo(Store store, Request r) {
        return Reply.ok(answer(store, video(store, r.param("video_id")), uid(viewer(store, r))));
    }

    /** Authors with videos whom the user does not follow yet, each with up to three videos. */
    private static Reply recommendList(Store store, Request r) {
        String viewer = uid(AccountRoutes.currentUser(store, r));
        JsonArray result = new JsonArray();
        for (JsonObject user : store.list("users")) {
            String author = Store.text(user, "uid");
            List<JsonObject> videos = newest(store.where(VIDEOS, "author_id", author));
            if (videos.isEmpty() || author.equals(viewer) || follows(store, viewer, author)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("author_id", author);
            item.addProperty("username", Store.text(user, "nickname"));
            item.addProperty("headimage", Store.text(user, "headimage"));
            item.addProperty("is_followed", 2);
            item.addProperty("recommend_type", 1);
            JsonArray list = new JsonArray();
            for (JsonObject v : videos.subList(0, Math.min(3, videos.size()))) {
                list.add(answer(store, v, viewer));
            }
            item.add("video_list", list);
            result.add(item);
        }
        return Reply.ok(result);
    }

    /** operation 1 likes, 2 takes the like back; answers the like task's result. */
    private static Reply like(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String viewer = uid(user);
        String id = Store.text(video(store, r.param("video_id")), "video_id");
        JsonObject like = like(store, viewer, id);
        JsonObject task = task(0, "");
        if (r.param("operation").equals("1") && like == null) {
            task = MallRoutes.taskResult(store, user, 1);
            like = new JsonObject();
            like.addProperty("uid", viewer);
            like.addProperty("video_id", id);
            like.addProperty("time", AccountRoutes.now());
            store.add("video_likes", null, like);
        } else if (r.param("operation").equals("2") && like != null) {
            store.remove("video_likes", like);
        }
        return Reply.ok(task);
    }

    private static JsonObject task(int status, String title) {
        JsonObject t = new JsonObject();
        t.addProperty("status", status);
        t.addProperty("title", title);
        t.addProperty("reward", "0");
        return t;
    }

    /** operation 1 follows follow_uid, 2 unfollows; answers the follow task's result and the author's follow state. */
    private static Reply follow(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String viewer = uid(user);
        String author = r.param("follow_uid");
        if (store.find("users", "uid", author) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (author.equals(viewer)) {
            return Reply.fail(Reply.BAD_PARAMS, "不能关注自己");
        }
        boolean counts = r.param("operation").equals("1") && !follows(store, viewer, author);
        setFollow(store, viewer, author, r.param("operation").equals("1"));
        JsonObject data = counts ? MallRoutes.taskResult(store, user, 2) : task(0, "");
        data.addProperty("is_follow", follows(store, viewer, author) ? 1 : 0);
        return Reply.ok(data);
    }

    static void setFollow(Store store, String uid, String followUid, boolean follow) {
        boolean now = follows(store, uid, followUid);
        if (follow && !now) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("follow_uid", followUid);
            f.addProperty("time", AccountRoutes.now());
            store.add(FOLLOWS, null, f);
        } else if (!follow && now) {
            for (JsonObject f : store.where(FOLLOWS, "uid", uid)) {
                if (Store.text(f, "follow_uid").equals(followUid)) {
                    store.remove(FOLLOWS, f);
                }
            }
        }
    }

    /** Adds one to a counter of the video. */
    private static Reply count(Store store, Request r, String field) {
        JsonObject v = video(store, r.param("video_id"));
        v.addProperty(field, String.valueOf(Long.parseLong("0" + Store.text(v, field)) + 1));
        return Reply.ok(null);
    }

    /** A video watched to its end: its complete_num, and for a logged-in watcher the watch task's result. */
    private static Reply watched(Store store, Request r) {
        count(store, r, "complete_num");
        JsonObject user = viewer(store, r);
        return Reply.ok(user == null ? null : MallRoutes.taskResult(store, user, 6));
    }

    /** The comments whose field is value (and, for top-level ones, no reply_to), oldest first. */
    private static Reply comments(Store store, Request r, String field, String value, String replyTo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.where(COMMENTS, field, value)) {
            if (replyTo == null || Store.text(c, "reply_to").equals(replyTo)) {
                list.add(c);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : Store.page(list, r.intParam("page", 1), r.intParam("size", 30))) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("user_name", name(store, Store.text(c, "uid")));
            c.addProperty("user_headimage", head(store, Store.text(c, "uid")));
            c.addProperty("apply_user_name", name(store, Store.text(c, "apply_uid")));
            c.addProperty("apply_num", String.valueOf(store.where(COMMENTS, "reply_to", Store.text(c, "comment_id")).size()));
            c.addProperty("create_time", shownTime(Long.parseLong(Store.text(c, "create_time"))));
            result.add(c);
        }
        return Reply.ok(result);
    }

    /** A time as the news comments show theirs: 刚刚, N分钟前, N小时前, 昨天, MM-dd, yyyy-MM-dd before this year. */
    static String shownTime(long seconds) {
        long ago = AccountRoutes.now() - seconds;
        if (ago < 86400) {
            return ago < 60 ? "刚刚" : ago < 3600 ? ago / 60 + "分钟前" : ago / 3600 + "小时前";
        }
        LocalDate day = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        return day.equals(today.minusDays(1)) ? "昨天"
                : day.format(DateTimeFormatter.ofPattern(day.getYear() == today.getYear() ? "MM-dd" : "yyyy-MM-dd"));
    }

    private static String name(Store store, String uid) {
        JsonObject user = store.find("users", "uid", uid);
        return user == null ? "" : Store.text(user, "nickname");
    }

    private static String head(Store store, String uid) {
        JsonObject user = store.find("users", "uid", uid);
        return user == null ? "" : Store.text(user, "headimage");
    }

    /** A comment on video_id, or with comment_id a reply to that comment (to apply_uid). */
    private static Reply publishComment(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String id = Store.text(video(store, r.param("video_id")), "video_id");
        String content = r.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入评论内容");
        }
        String replyTo = r.param("comment_id");
        if (!replyTo.isEmpty() && store.find(COMMENTS, "comment_id", replyTo) == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("video_id", id);
        c.addProperty("uid", uid(user));
        c.addProperty("content", content);
        c.addProperty("reply_to", replyTo);
        c.addProperty("apply_uid", r.param("apply_uid"));
        c.addProperty("create_time", String.valueOf(AccountRoutes.now()));
        store.add(COMMENTS, "comment_id", c);
        return Reply.ok("评论成功", MallRoutes.taskResult(store, user, 3));
    }

    /** The writer deletes a comment with its replies. */
    private static Reply deleteComment(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject c = store.find(COMMENTS, "comment_id", r.param("comment_id"));
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        if (!Store.text(c, "uid").equals(uid(user))) {
            return Reply.fail(Reply.BAD_PARAMS, "只能删除自己的评论");
        }
        store.list(COMMENTS).removeIf(o -> o == c || Store.text(o, "reply_to").equals(Store.text(c, "comment_id")));
        return Reply.ok("删除成功", null);
    }

    /** A report of a video (or its comment) or a post (or its comment), with its reason. */
    private static Reply report(Store store, Request r, String kind, String target, String reason) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        if (reason.trim().isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入或选择举报原因");
        }
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        report.addProperty("target_id", target);
        report.addProperty("comment_id", r.param("comment_id"));
        report.addProperty("reply_id", r.param("reply_id"));
        report.addProperty("reason", reason.trim());
        report.addProperty("uid", uid(user));
        report.addProperty("time", AccountRoutes.now());
        store.add("video_reports", "report_id", report);
        return Reply.ok("举报成功", null);
    }

    /** author_id's videos (the user's own when empty), pinned first, then newest. */
    private static Reply userVideos(Store store, Request r) {
        JsonObject viewer = r.param("author_id").isEmpty() ? AccountRoutes.currentUser(store, r) : viewer(store, r);
        String author = r.param("author_id").isEmpty() ? uid(viewer) : r.param("author_id");
        List<JsonObject> videos = newest(store.where(VIDEOS, "author_id", author));
        videos.sort(Comparator.comparing((JsonObject v) -> !Store.text(v, "is_top").equals("1")));
        return Reply.ok(answers(store, videos, r, uid(viewer)));
    }

    /** The videos the user liked, the latest like first. */
    private static Reply likedVideos(Store store, Request r) {
        String viewer = uid(AccountRoutes.currentUser(store, r));
        List<JsonObject> videos = new ArrayList<>();
        List<JsonObject> likes = new ArrayList<>(store.where("video_likes", "uid", viewer));
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject v = store.find(VIDEOS, "video_id", Store.text(likes.get(i), "video_id"));
            if (v != null) {
                videos.add(v);
            }
        }
        return Reply.ok(answers(store, videos, r, viewer));
    }

    private static JsonObject ownVideo(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject v = video(store, r.param("video_id"));
        if (!Store.text(v, "author_id").equals(uid(user))) {
            throw new Reply.Failure(Reply.BAD_PARAMS, "只能管理自己的作品");
        }
        return v;
    }

    /** status 1 pins the video (one pinned video per author), 0 unpins it. */
    private static Reply top(Store store, Request r) {
        JsonObject v = ownVideo(store, r);
        boolean pin = r.param("status").equals("1");
        if (pin) {
            for (JsonObject o : store.where(VIDEOS, "author_id", Store.text(v, "author_id"))) {
                o.addProperty("is_top", "0");
            }
        }
        v.addProperty("is_top", pin ? "1" : "0");
        return Reply.ok(pin ? "置顶成功" : "已取消置顶", null);
    }

    private static Reply deleteVideo(Store store, Request r) {
        JsonObject v = ownVideo(store, r);
        store.remove(VIDEOS, v);
        store.list(COMMENTS).removeIf(c -> Store.text(c, "video_id").equals(Store.text(v, "video_id")));
        return Reply.ok("删除成功", null);
    }

    /** An upload signature bound to the user and the time. */
    private static Reply signature(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject data = new JsonObject();
        data.addProperty("signature", Integer.toHexString((uid(user) + "|" + r.login("token") + "|" + AccountRoutes.now()).hashCode()));
        return Reply.ok(data);
    }

    /**
     * A new video of the user: title, uploaded link and cover, length, and its topics in tag_ids
     * (ids or names, "," between; a new name becomes a topic).
     */
    private static Reply publish(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        if (r.param("title").trim().isEmpty() || r.param("video_link").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请填写标题并上传视频");
        }
        JsonObject v = new JsonObject();
        v.addProperty("channel_id", "0");
        v.addProperty("author_id", uid(user));
        v.addProperty("title", r.param("title").trim());
        v.addProperty("link", r.param("video_link"));
        v.addProperty("cover", r.param("video_cover"));
        v.addProperty("video_length", r.param("video_length"));
        JsonArray tags = new JsonArray();
        for (String topic : r.param("tag_ids").split(",")) {
            if (topic.trim().isEmpty()) {
                continue;
            }
            JsonObject tag = store.find("video_tags", "tag_id", topic.trim());
            if (tag == null) {
                tag = store.find("video_tags", "tag_name", topic.trim());
            }
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("tag_name", topic.trim());
                store.add("video_tags", "tag_id", tag);
            }
            tags.add(Store.text(tag, "tag_id"));
        }
        v.add("tag_ids", tags);
        v.addProperty("play_num", "0");
        v.addProperty("share_num", "0");
        v.addProperty("is_top", "0");
        v.addProperty("create_time", String.valueOf(AccountRoutes.now()));
        store.add(VIDEOS, "video_id", v);
        return Reply.ok("发布成功", null);
    }

    /** The topics whose name holds search_key, the most used first. */
    private static Reply tagList(Store store, Request r) {
        List<JsonObject> tags = Store.search(store.list("video_tags"), r.param("search_key"), "tag_name");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject t : tags) {
            JsonObject item = t.deepCopy();
            item.addProperty("name", Store.text(t, "tag_name"));
            int uses = 0;
            for (JsonObject v : store.list(VIDEOS)) {
                uses += v.has("tag_ids") && v.getAsJsonArray("tag_ids").toString().contains("\"" + Store.text(t, "tag_id") + "\"") ? 1 : 0;
            }
            item.addProperty("num", uses);
            result.add(item);
        }
        result.sort(Comparator.comparingInt((JsonObject t) -> t.get("num").getAsInt()).reversed());
        JsonObject data = new JsonObject();
        data.add("tag_list", Store.page(result, r.intParam("page", 1), 20));
        return Reply.ok(data);
    }

    /** A user's homepage: profile, counts and the caller's relation (1 follows, 2 mutual). */
    private static Reply homepage(Store store, Request r) {
        String viewer = uid(viewer(store, r));
        JsonObject user = store.find("users", "uid", r.param("user_id").isEmpty() ? viewer : r.param("user_id"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String id = Store.text(user, "uid");
        JsonObject data = new JsonObject();
        for (String f : new String[]{"uid", "background", "headimage", "sex", "signature", "prov", "city"}) {
            data.addProperty(f, Store.text(user, f));
        }
        data.addProperty("username", Store.text(user, "nickname"));
        data.addProperty("attestation", "");
        data.addProperty("authentication_type", "");
        data.addProperty("follow_num", String.valueOf(store.where(FOLLOWS, "uid", id).size()));
        data.addProperty("fans_num", String.valueOf(store.where(FOLLOWS, "follow_uid", id).size()));
        int likes = 0;
        List<JsonObject> videos = store.where(VIDEOS, "author_id", id);
        for (JsonObject v : videos) {
            likes += store.where("video_likes", "video_id", Store.text(v, "video_id")).size();
        }
        data.addProperty("like_num", String.valueOf(likes));
        data.addProperty("video_num", String.valueOf(videos.size()));
        boolean follows = follows(store, viewer, id);
        data.addProperty("relation", follows ? (follows(store, id, viewer) ? 2 : 1) : 0);
        return Reply.ok(data);
    }

    /** The most searched words and the most read news. */
    private static Reply hotSearch(Store store) {
        List<JsonObject> words = new ArrayList<>(store.list("video_search_words"));
        words.sort(Comparator.comparingInt((JsonObject w) -> w.get("count").getAsInt()).reversed());
        JsonArray hot = new JsonArray();
        for (JsonObject w : words.subList(0, Math.min(10, words.size()))) {
            hot.add(Store.text(w, "word"));
        }
        JsonObject data = new JsonObject();
        data.add("hotwords", hot);
        data.add("hotnews", SpecialRoutes.hotNews(store));
        data.add("hotmedias", new JsonArray());
        return Reply.ok(data);
    }

    /** Counts a search of the words towards the hot words. */
    static void countSearch(Store store, String words) {
        JsonObject word = store.find("video_search_words", "word", words);
        if (word == null) {
            word = new JsonObject();
            word.addProperty("word", words);
            word.addProperty("count", 0);
            store.add("video_search_words", null, word);
        }
        word.addProperty("count", word.get("count").getAsInt() + 1);
    }

    /**
     * type 1: users and videos, 2: videos, 3: users whose name / videos whose title, topic or author
     * holds the words. The search box asks with page 0 and its tabs then ask for their pages from 1:
     * only the box's search counts towards the hot words.
     */
    private static Reply search(Store store, Request r) {
        String words = r.param("search").trim();
        if (words.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入搜索内容");
        }
        if (r.intParam("page", 1) == 0) {
            countSearch(store, words);
        }
        String viewer = uid(viewer(store, r));
        int type = r.intParam("type", 1);
        int page = Math.max(1, r.intParam("page", 1));
        int size = r.intParam("pageSize", 20);
        JsonObject data = new JsonObject();
        JsonArray ups = new JsonArray();
        if (type != 2) {
            for (JsonElement e : Store.page(Store.search(store.list("users"), words, "nickname"), page, size)) {
                JsonObject u = e.getAsJsonObject();
                JsonObject up = new JsonObject();
                up.addProperty("up_id", Store.text(u, "uid"));
                up.addProperty("up_username", Store.text(u, "nickname"));
                up.addProperty("head_image", Store.text(u, "headimage"));
                up.addProperty("fans_num", String.valueOf(store.where(FOLLOWS, "follow_uid", Store.text(u, "uid")).size()));
                up.addProperty("is_follow", follows(store, viewer, Store.text(u, "uid")) ? "1" : "2");
                ups.add(up);
            }
        }
        JsonArray videos = new JsonArray();
        if (type != 3) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : newest(store.list(VIDEOS))) {
                JsonObject a = answer(store, v, viewer);
                found.add(a);
                a.addProperty("topics", a.get("tag_list").toString());
            }
            for (JsonElement e : Store.page(Store.search(found, words, "title", "topics", "author_name"), page, size)) {
                JsonObject a = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("video_id", Store.text(a, "video_id"));
                item.addProperty("video_title", Store.text(a, "title"));
                item.addProperty("video_cover", Store.text(a, "cover"));
                item.addProperty("author_name", Store.text(a, "author_name"));
                item.addProperty("head_image", Store.text(a, "author_headimage"));
                item.addProperty("like_num", Store.text(a, "like_num"));
                item.addProperty("is_follow", a.get("is_follow").getAsInt());
                videos.add(item);
            }
        }
        data.add("upList", ups);
        data.add("videoList", videos);
        return Reply.ok(data);
    }

    /** Prompts: video titles, topics and user names that start with or hold the typed text. */
    private static Reply searchKeys(Store store, Request r) {
        String words = r.param("search").trim();
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject v : newest(store.list(VIDEOS))) {
            names.add(Store.text(v, "title"));
        }
        for (JsonObject t : store.list("video_tags")) {
            names.add(Store.text(t, "tag_name"));
        }
        for (JsonObject u : store.list("users")) {
            names.add(Store.text(u, "nickname"));
        }
        for (String name : names) {
            if (!words.isEmpty() && name.toLowerCase().contains(words.toLowerCase()) && !seen.contains(name)
                    && seen.size() < r.intParam("pageSize", 20)) {
                seen.add(name);
                JsonObject key = new JsonObject();
                key.addProperty("key_name", name);
                list.add(key);
            }
        }
        JsonObject keyList = new JsonObject();
        keyList.add("list", list);
        JsonObject data = new JsonObject();
        data.add("keyList", keyList);
        return Reply.ok(data);
    }
}

// Stands in for the app's backend: the community screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the community screens, on the Store's collections: circles
 * ("community_circles", followed in "community_circle_follows" uid/circle_id), posts in circles
 * ("community_posts", liked in "community_post_likes" uid/post_id), their comments
 * ("community_comments", parent_id "0" for a first-level comment, liked in
 * "community_comment_likes"), and the photo posts ("community_drying"). The app likes, collects
 * and comments a photo post through the news calls, by its news_id: so each photo post also
 * stands as an unpublished record of "news_items" (kept out of the news lists), and its likes and
 * favourites are the "news_marks" (uid, news_id, kind good / collect) and its comments the
 * "news_comments" that the news calls keep; following an author is the "user_follows" of the
 * follow calls. Counts (likes, comments, followers, posts) are
 * computed from those collections on each read.
 */
public class CommunityRoutes {
    /** Posts and comments per page of the id-paged lists (first_post_id / last_post_id). */
    static final int PAGE_SIZE = 10;
    /** Photo posts per page of communityIndexList. */
    static final int DRYING_PAGE_SIZE = 10;

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/community/index/getSquareData", r -> square(store, r));
        server.route("v3/community/index/getCircleList", r -> Reply.ok(circles(store,
                Store.search(store.list("community_circles"), r.param("keyword"), "circle_name", "intro"))));
        server.route("v3/community/index/getFollowData", r -> followedPosts(store, r));
        server.route("v3/community/index/getCircleInfo", r -> circleInfo(store, r));
        server.route("v3/community/index/followCircle", r -> followCircle(store, r));
        server.route("v3/community/index/getPostListByCircle", r -> Reply.ok(postList(store,
                store.where("community_posts", "circle_id", r.param("circle_id")), r.intParam("last_post_id", 0), PAGE_SIZE)));
        server.route("v3/community/index/getMyPostList", r -> Reply.ok(postList(store,
                store.where("community_posts", "author_id", uid(AccountRoutes.currentUser(store, r))),
                r.intParam("last_post_id", 0), r.intParam("page_size", PAGE_SIZE))));
        server.route("v3/community/index/getPost", r -> post(store, r));
        server.route("v3/community/index/like", r -> likePost(store, r));
        server.route("v3/community/index/commentList", r -> comments(store, r));
        server.route("v3/community/index/comment", r -> comment(store, r));
        server.route("v3/community/index/commentLike", r -> likeComment(store, r));
        server.route("v3/community/index/delComment", r -> deleteComment(store, r));
        server.route("v3/community/index/delPost", r -> deletePost(store, r));
        server.route("v3/news/community/communityIndexList", r -> Reply.ok(dryingPage(store, r,
                sortedDrying(dryingPosts(store)), r.intParam("page", 1), DRYING_PAGE_SIZE)));
        server.route("v3/news/community/publishCommunity", r -> publish(store, r));
        server.route("v3/news/community/getCommunityNewsDetail", r -> dryingDetail(store, r));
        server.route("v2/share/getTopicShareList", r -> dryingOne(store, r, topic(store, r.param("topic_id"))));
        server.route("v2/share/mine", r -> dryingOne(store, r, mine(store, r)));
        server.route("v2/share/myCollects", r -> dryingOne(store, r, marked(store, r, "collect")));
        server.route("v2/share/myComments", r -> dryingOne(store, r, marked(store, r, "comment")));
        server.route("v2/share/myHitlikes", r -> dryingOne(store, r, marked(store, r, "good")));
    }

    /** The user of the request's login, or null when the request carries no valid login. */
    static JsonObject optionalUser(Store store, Request r) {
        if (r.login("token").isEmpty()) {
            return null;
        }
        try {
            return AccountRoutes.currentUser(store, r);
        } catch (Reply.Failure f) {
            return null;
        }
    }

    private static String uid(JsonObject user) {
        return user == null ? "" : Store.text(user, "uid");
    }

    private static String name(JsonObject user) {
        String nickname = Store.text(user, "nickname");
        return nickname.isEmpty() ? Store.text(user, "username") : nickname;
    }

    /** The record of name whose fields a and b have the values va and vb, or null. */
    private static JsonObject pair(Store store, String name, String a, String va, String b, String vb) {
        for (JsonObject o : store.where(name, a, va)) {
            if (vb.equals(Store.text(o, b))) {
                return o;
            }
        }
        return null;
    }

    /** Adds the (uid, field=id) mark if absent, else removes it; true when it is now set. */
    private static boolean toggle(Store store, String name, String uid, String field, String id) {
        JsonObject mark = pair(store, name, "uid", uid, field, id);
        if (mark != null) {
            store.remove(name, mark);
            return false;
        }
        mark = new JsonObject();
        mark.addProperty("uid", uid);
        mark.addProperty(field, id);
        store.add(name, null, mark);
        return true;
    }

    // ---- circles

    private static JsonArray circles(Store store, List<JsonObject> circles) {
        JsonArray result = new JsonArray();
        for (JsonObject c : circles) {
            JsonObject item = new JsonObject();
            item.addProperty("circle_id", Store.text(c, "circle_id"));
            item.addProperty("circle_name", Store.text(c, "circle_name"));
            item.addProperty("cover", Store.text(c, "cover"));
            result.add(item);
        }
        return result;
    }

    /** All circles, and the ones the logged-in user follows (none when logged out). */
    private static Reply square(Store store, Request r) {
        String uid = uid(optionalUser(store, r));
        List<JsonObject> followed = new ArrayList<>();
        for (JsonObject c : store.list("community_circles")) {
            if (pair(store, "community_circle_follows", "uid", uid, "circle_id", Store.text(c, "circle_id")) != null) {
                followed.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("circle_list_all", circles(store, store.list("community_circles")));
        data.add("circle_list_follow", circles(store, followed));
        return Reply.ok(data);
    }

    private static Reply circleInfo(Store store, Request r) {
        JsonObject c = store.find("community_circles", "circle_id", r.param("circle_id"));
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "圈子不存在");
        }
        String id = Store.text(c, "circle_id");
        JsonObject details = new JsonObject();
        details.addProperty("circle_name", Store.text(c, "circle_name"));
        details.addProperty("logo", Store.text(c, "logo"));
        details.addProperty("background_image", Store.text(c, "background_image"));
        details.addProperty("intro", Store.text(c, "intro"));
        details.addProperty("follow_num", String.valueOf(store.where("community_circle_follows", "circle_id", id).size()));
        details.addProperty("post_num", String.valueOf(store.where("community_posts", "circle_id", id).size()));
        JsonObject data = new JsonObject();
        data.add("circle_details", details);
        String uid = uid(optionalUser(store, r));
        data.addProperty("is_follow", pair(store, "community_circle_follows", "uid", uid, "circle_id", id) != null ? "1" : "0");
        return Reply.ok(data);
    }

    private static Reply followCircle(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        if (store.find("community_circles", "circle_id", r.param("circle_id")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "圈子不存在");
        }
        boolean now = toggle(store, "community_circle_follows", uid(user), "circle_id", r.param("circle_id"));
        return Reply.ok(now ? "关注成功" : "已取消关注", null);
    }

    // ---- posts

    /** Newest first (by post id), size a page; with lastId > 0, the page of posts older than lastId. */
    private static JsonArray postList(Store store, List<JsonObject> posts, int lastId, int size) {
        List<JsonObject> sorted = new ArrayList<>(posts);
        sorted.sort(Comparator.comparingLong((JsonObject p) -> Long.parseLong(Store.text(p, "post_id"))).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject p : sorted) {
            if (lastId > 0 && Long.parseLong(Store.text(p, "post_id")) >= lastId) {
                continue;
            }
            if (result.size() == (size > 0 ? size : PAGE_SIZE)) {
                break;
            }
            JsonObject circle = store.find("community_circles", "circle_id", Store.text(p, "circle_id"));
            JsonObject item = new JsonObject();
            for (String f : new String[]{"post_id", "circle_id", "title", "author_name", "create_time"}) {
                item.addProperty(f, Store.text(p, f));
            }
            item.add("cover", p.get("cover"));
            item.addProperty("circle_name", circle == null ? "" : Store.text(circle, "circle_name"));
            item.addProperty("circle_logo", circle == null ? "" : Store.text(circle, "logo"));
            item.addProperty("like_num", String.valueOf(store.where("community_post_likes", "post_id", Store.text(p, "post_id")).size()));
            item.addProperty("comment_num", String.valueOf(store.where("community_comments", "post_id", Store.text(p, "post_id")).size()));
            item.addProperty("is_read", "0");
            result.add(item);
        }
        return result;
    }

    /** The posts of the circles the user follows; logged out, none. */
    private static Reply followedPosts(Store store, Request r) {
        String uid = uid(optionalUser(store, r));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : store.list("community_posts")) {
            if (pair(store, "community_circle_follows", "uid", uid, "circle_id", Store.text(p, "circle_id")) != null) {
                posts.add(p);
            }
        }
        return Reply.ok(postList(store, posts, r.intParam("last_post_id", 0), PAGE_SIZE));
    }

    /** One post with its counts and the reader's like / follow state; each read counts. */
    private static Reply post(Store store, Request r) {
        JsonObject p = store.find("community_posts", "post_id", r.param("post_id"));
        if (p == null) {
            return Reply.fail(Reply.NOT_FOUND, "帖子不存在或已删除");
        }
        p.addProperty("read_num", p.get("read_num").getAsInt() + 1);
        String id = Store.text(p, "post_id");
        String uid = uid(optionalUser(store, r));
        JsonObject circle = store.find("community_circles", "circle_id", Store.text(p, "circle_id"));
        JsonObject data = Store.without(p, "cover");
        data.addProperty("circle_name", circle == null ? "" : Store.text(circle, "circle_name"));
        data.addProperty("like_num", String.valueOf(store.where("community_post_likes", "post_id", id).size()));
        data.addProperty("comment_num", String.valueOf(store.where("community_comments", "post_id", id).size()));
        data.addProperty("is_like", pair(store, "community_post_likes", "uid", uid, "post_id", id) != null ? "1" : "0");
        data.addProperty("is_follow_author", VideoRoutes.follows(store, uid, Store.text(p, "author_id")) ? "1" : "0");
        return Reply.ok(data);
    }

    private static Reply likePost(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        if (store.find("community_posts", "post_id", r.param("post_id")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "帖子不存在或已删除");
        }
        boolean now = toggle(store, "community_post_likes", uid(user), "post_id", r.param("post_id"));
        return Reply.ok(now ? "点赞成功" : "已取消点赞", null);
    }

    private static Reply deletePost(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject p = store.find("community_posts", "post_id", r.param("post_id"));
        if (p == null) {
            return Reply.fail(Reply.NOT_FOUND, "帖子不存在或已删除");
        }
        if (!uid(user).equals(Store.text(p, "author_id"))) {
            return Reply.fail(Reply.BAD_PARAMS, "只能删除自己的帖子");
        }
        store.remove("community_posts", p);
        return Reply.ok("删除成功", null);
    }

    // ---- comments

    /**
     * The first-level comments of a post (first_level_comment_id 0), or the replies under one
     * comment; oldest first, the page after last_comment_id.
     */
    private static Reply comments(Store store, Request r) {
        String uid = uid(optionalUser(store, r));
        String parent = String.valueOf(r.intParam("first_level_comment_id", 0));
        int lastId = r.intParam("last_comment_id", 0);
        int size = r.intParam("page_size", PAGE_SIZE);
        JsonArray result = new JsonArray();
        for (JsonObject c : store.where("community_comments", "post_id", r.param("post_id"))) {
            String id = Store.text(c, "comment_id");
            if (!parent.equals(Store.text(c, "parent_id")) || Long.parseLong(id) <= lastId) {
                continue;
            }
            if (result.size() == (size > 0 ? size : PAGE_SIZE)) {
                break;
            }
            JsonObject item = Store.without(c, "post_id", "parent_id");
            item.addProperty("like_num", String.valueOf(store.where("community_comment_likes", "comment_id", id).size()));
            item.addProperty("is_like", pair(store, "community_comment_likes", "uid", uid, "comment_id", id) != null ? "1" : "0");
            item.addProperty("reply_num", String.valueOf(store.where("community_comments", "parent_id", id).size()));
            result.add(item);
        }
        return Reply.ok(result);
    }

    /** A comment on a post, or with reply_id a reply, kept under the reply's first-level comment. */
    private static Reply comment(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String content = r.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入评论内容");
        }
        if (store.find("community_posts", "post_id", r.param("post_id")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "帖子不存在或已删除");
        }
        String parent = "0";
        String replyName = "";
        if (!r.param("reply_id").isEmpty()) {
            JsonObject to = store.find("community_comments", "comment_id", r.param("reply_id"));
            if (to == null) {
                return Reply.fail(Reply.NOT_FOUND, "评论不存在或已删除");
            }
            boolean first = "0".equals(Store.text(to, "parent_id"));
            parent = first ? Store.text(to, "comment_id") : Store.text(to, "parent_id");
            replyName = first ? "" : Store.text(to, "username");
        }
        JsonObject c = new JsonObject();
        c.addProperty("post_id", r.param("post_id"));
        c.addProperty("parent_id", parent);
        c.addProperty("uid", uid(user));
        c.addProperty("username", name(user));
        c.addProperty("headimage", Store.text(user, "headimage"));
        c.addProperty("content", content);
        c.addProperty("create_time", String.valueOf(AccountRoutes.now()));
        c.addProperty("reply_username", replyName);
        store.add("community_comments", "comment_id", c);
        return Reply.ok("评论成功", null);
    }

    private static Reply likeComment(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        if (store.find("community_comments", "comment_id", r.param("comment_id")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在或已删除");
        }
        boolean now = toggle(store, "community_comment_likes", uid(user), "comment_id", r.param("comment_id"));
        return Reply.ok(now ? "点赞成功" : "已取消点赞", null);
    }

    /** The author of a comment deletes it with its replies. */
    private static Reply deleteComment(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject c = store.find("community_comments", "comment_id", r.param("comment_id"));
        if (c == null || !r.param("post_id").equals(Store.text(c, "post_id"))) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在或已删除");
        }
        if (!uid(user).equals(Store.text(c, "uid"))) {
            return Reply.fail(Reply.BAD_PARAMS, "只能删除自己的评论");
        }
        for (JsonObject reply : store.where("community_comments", "parent_id", Store.text(c, "comment_id"))) {
            store.remove("community_comments", reply);
        }
        store.remove("community_comments", c);
        return Reply.ok("删除成功", null);
    }

    // ---- publishing: a post in a circle (circle_id given) or a photo post

    private static Reply publish(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String title = r.param("title").trim();
        String content = r.param("content").trim();
        int images = 0;
        for (String part : r.files.keySet()) {
            images += part.startsWith("images[") ? 1 : 0;
        }
        if (content.isEmpty() && images == 0) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入有效内容或者上传图片");
        }
        if (images > 9) {
            return Reply.fail(Reply.BAD_PARAMS, "最多上传9张图片");
        }
        JsonArray imgs = new JsonArray();
        for (int i = 0; i < images; i++) {
            imgs.add("img/upload" + i + ".png");
        }
        JsonObject data = new JsonObject();
        String circleId = r.param("circle_id");
        if (!circleId.isEmpty()) {
            if (store.find("community_circles", "circle_id", circleId) == null) {
                return Reply.fail(Reply.NOT_FOUND, "圈子不存在");
            }
            JsonObject p = new JsonObject();
            p.addProperty("circle_id", circleId);
            p.addProperty("title", title);
            p.addProperty("content", content);
            p.add("cover", imgs);
            p.addProperty("author_id", uid(user));
            p.addProperty("author_name", name(user));
            p.addProperty("author_headimage", Store.text(user, "headimage"));
            p.addProperty("authentication_type", "0");
            p.addProperty("create_time", String.valueOf(AccountRoutes.now()));
            p.addProperty("read_num", 0);
            store.add("community_posts", "post_id", p);
            data.addProperty("post_id", Store.text(p, "post_id"));
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("author_id", uid(user));
            d.addProperty("username", name(user));
            d.addProperty("head_image", Store.text(user, "headimage"));
            d.addProperty("title", title);
            d.addProperty("content", content);
            d.add("imgs", imgs);
            d.addProperty("create_time", String.valueOf(AccountRoutes.now()));
            d.addProperty("topic_id", r.param("topic_id"));
            d.addProperty("is_top", false);
            store.add("community_drying", "news_id", d);
            dryingPosts(store);
            data.addProperty("news_id", Store.text(d, "news_id"));
        }
        return Reply.ok("发布成功", data);
    }

    // ---- photo posts

    private static List<JsonObject> sortedDrying(List<JsonObject> posts) {
        List<JsonObject> sorted = new ArrayList<>(posts);
        sorted.sort(Comparator.comparingLong((JsonObject p) -> Long.parseLong(Store.text(p, "news_id"))).reversed());
        return sorted;
    }

    /**
     * The photo posts, each made sure to stand as an unpublished news item (same news_id, title
     * and text) for the news calls that like, collect and comment it.
     */
    private static List<JsonObject> dryingPosts(Store store) {
        List<JsonObject> posts = store.list("community_drying");
        for (JsonObject d : posts) {
            if (store.find("news_items", "news_id", Store.text(d, "news_id")) == null) {
                JsonObject news = new JsonObject();
                news.addProperty("news_id", Store.text(d, "news_id"));
                news.addProperty("title", Store.text(d, "title"));
                news.addProperty("content", Store.text(d, "content"));
                news.addProperty("author", Store.text(d, "username"));
                news.addProperty("add_time", Store.text(d, "create_time"));
                news.addProperty("is_publish", "0");
                news.addProperty("hit_like", 0);
                news.add("keywords", new JsonArray());
                store.add("news_items", null, news);
            }
        }
        return posts;
    }

    private static List<JsonObject> topic(Store store, String topicId) {
        dryingPosts(store);
        return store.where("community_drying", "topic_id", topicId);
    }

    private static List<JsonObject> mine(Store store, Request r) {
        dryingPosts(store);
        return store.where("community_drying", "author_id", uid(AccountRoutes.currentUser(store, r)));
    }

    /** The news marks of kind (good / collect) on the photo post, by everyone or by uid. */
    private static int marks(Store store, String newsId, String kind, String uid) {
        int n = 0;
        for (JsonObject m : store.where("news_marks", "news_id", newsId)) {
            n += kind.equals(Store.text(m, "kind")) && (uid == null || uid.equals(Store.text(m, "uid"))) ? 1 : 0;
        }
        return n;
    }

    /** The comments on the photo post (not their replies). */
    private static int comments(Store store, String newsId) {
        int n = 0;
        for (JsonObject c : store.where("news_comments", "news_id", newsId)) {
            n += Store.text(c, "comment_id").isEmpty() ? 1 : 0;
        }
        return n;
    }

    /**
     * A photo post as DryingListEntity reads it, with its counts and the reader's marks (uid ""
     * for none); the user centre's lists of photo posts count them the same way.
     */
    static JsonObject drying(Store store, JsonObject d, String uid) {
        String id = Store.text(d, "news_id");
        JsonObject item = Store.without(d, "topic_id");
        item.addProperty("hit_like", marks(store, id, "good", null));
        item.addProperty("collect_num", marks(store, id, "collect", null));
        item.addProperty("comment_count", comments(store, id));
        item.addProperty("is_good", !uid.isEmpty() && marks(store, id, "good", uid) > 0);
        item.addProperty("is_collect", !uid.isEmpty() && marks(store, id, "collect", uid) > 0);
        item.addProperty("is_follow", VideoRoutes.follows(store, uid, Store.text(d, "author_id")));
        return item;
    }

    private static JsonArray dryingPage(Store store, Request r, List<JsonObject> posts, int page, int size) {
        JsonArray result = new JsonArray();
        String uid = uid(optionalUser(store, r));
        for (JsonElement e : Store.page(posts, page, size)) {
            result.add(drying(store, e.getAsJsonObject(), uid));
        }
        return result;
    }

    private static Reply dryingDetail(Store store, Request r) {
        dryingPosts(store);
        JsonObject d = store.find("community_drying", "news_id", r.param("news_id"));
        if (d == null) {
            return Reply.fail(Reply.NOT_FOUND, "内容不存在或已删除");
        }
        return Reply.ok(drying(store, d, uid(optionalUser(store, r))));
    }

    /**
     * The lists answered as one DryingListEntity per page (the app's entity for these calls is a
     * single post): page n is the n-th post, newest first; past the end, 1000.
     */
    private static Reply dryingOne(Store store, Request r, List<JsonObject> posts) {
        JsonArray page = Store.page(sortedDrying(posts), r.intParam("page", 1), 1);
        if (page.size() == 0) {
            return Reply.fail(Reply.NOT_FOUND, "暂无数据");
        }
        return Reply.ok(drying(store, page.get(0).getAsJsonObject(), uid(optionalUser(store, r))));
    }

    private static List<JsonObject> marked(Store store, Request r, String kind) {
        return marked(store, uid(AccountRoutes.currentUser(store, r)), kind);
    }

    /** The photo posts the user liked (good), collected (collect) or commented (comment). */
    static List<JsonObject> marked(Store store, String uid, String kind) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject d : dryingPosts(store)) {
            String id = Store.text(d, "news_id");
            boolean mine = false;
            if ("comment".equals(kind)) {
                for (JsonObject c : store.where("news_comments", "news_id", id)) {
                    mine |= uid.equals(Store.text(c, "uid"));
                }
            } else {
                mine = marks(store, id, kind, uid) > 0;
            }
            if (mine) {
                result.add(d);
            }
        }
        return result;
    }
}

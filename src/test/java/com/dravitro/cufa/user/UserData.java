package com.dravitro.cufa.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer;

/** A test's own records in the stand-in's collections that the news screens keep. */
final class UserData {
    private UserData() {
    }

    static JsonObject add(BackendServer server, String collection, String idField, JsonObject record) {
        synchronized (server.store) {
            return server.store.add(collection, idField, record);
        }
    }

    /** Takes a test's record out again, so that lists of every record (feeds) stay as seeded. */
    static void remove(BackendServer server, String collection, JsonObject record) {
        synchronized (server.store) {
            server.store.remove(collection, record);
        }
    }

    /** A news item of no channel (so that no feed lists it). */
    static JsonObject news(BackendServer server, String newsId, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("news_id", newsId);
        o.addProperty("channel_id", "");
        o.addProperty("news_stype", "1");
        o.addProperty("title", title);
        o.addProperty("add_time", "1702000000");
        o.add("cover_pic", new JsonArray());
        o.addProperty("read_num", "0");
        o.addProperty("hit_like", 1);
        return add(server, "news_items", null, o);
    }

    /** A news comment of uid; commentId names the comment it replies to ("" for none). */
    static JsonObject comment(BackendServer server, String uid, String newsId, String content, String commentId) {
        JsonObject c = new JsonObject();
        c.addProperty("news_id", newsId);
        c.addProperty("uid", uid);
        c.addProperty("content", content);
        c.addProperty("add_time", "1702000100");
        c.addProperty("like_num", 0);
        c.addProperty("dislike_num", 0);
        c.addProperty("comment_id", commentId);
        c.addProperty("reply_id", commentId);
        return add(server, "news_comments", "id", c);
    }

    /** uid's mark of kind (good, collect) on a news item, as the news screen sets it. */
    static void mark(BackendServer server, String uid, String newsId, String kind) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid);
        m.addProperty("news_id", newsId);
        m.addProperty("kind", kind);
        add(server, "news_marks", null, m);
    }
}

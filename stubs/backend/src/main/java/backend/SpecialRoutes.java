// Stands in for the app's backend: the specials, news search and self-media author screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Special topics with their sub-titles and paged news, the search over news, videos, authors,
 * specials, teams and players, the team follow, and the self-media ("Octopus") authors: the
 * followed (none when logged out), official and system lists, the newest releases, the day / week / month ranking, an author's
 * page and an author's article. Collections: "special_topics" (seeded; a sub-title is a child
 * with its own topic_id; news name it by in_topic / in_subtitle), "special_authors" (seeded; their
 * articles are the news_items with their author_id), "special_teams" and "special_players"
 * (seeded search entries), "team_follows" (uid, team_id), and NewsRoutes' collections; the hot
 * list takes the most searched words of VideoRoutes' "video_search_words" and the most read news.
 */
public class SpecialRoutes {
    /** Items of a sub-title group shown before its "more" row, and of a page of special news. */
    static final int GROUP = 5;

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("specialtopic/getSpecialDetails", r -> specialInfo(store, r));
        server.route("specialtopic/special", r -> special(store, r, r.param("news_id"), 1));
        server.route("specialtopic/moreNews", r -> special(store, r, r.param("topic_id"), r.intParam("page", 1)));
        server.route("specialtopic/getAllSubtitleNews", r -> subtitleNews(store, r));
        server.route("specialtopic/getSpecialPageNews", r -> {
            JsonObject data = new JsonObject();
            data.add("newsInfo", NewsRoutes.items(store, page(topicNews(store, topic(store, r.param("topic_id"))),
                    r.intParam("page", 1)), NewsRoutes.reader(store, r)));
            return Reply.ok(data);
        });
        server.route("v2/search/search", r -> search(store, r));
        server.route("v2/mediasearch/list", r -> {
            JsonObject data = new JsonObject();
            data.add("hotmedias", authors(store, byFans(store.list("special_authors")), NewsRoutes.reader(store, r)));
            List<JsonObject> words = new ArrayList<>(store.list("video_search_words"));
            words.sort(Comparator.comparing(w -> -w.get("count").getAsInt()));
            JsonArray hotwords = new JsonArray();
            for (JsonObject w : page(words, 1)) {
                hotwords.add(Store.text(w, "word"));
            }
            data.add("hotwords", hotwords);
            data.add("hotnews", hotNews(store));
            return Reply.ok(data);
        });
        server.route("v2/jattention/fanTeam", r -> fanTeam(store, r));
        BackendServer.Handler followed = r -> {
            JsonObject reader = NewsRoutes.reader(store, r);
            List<JsonObject> authors = new ArrayList<>();
            for (JsonObject a : byFans(store.list("special_authors"))) {
                if (NewsRoutes.follows(store, reader, Store.text(a, "id"))) {
                    authors.add(a);
                }
            }
            return Reply.ok(authors(store, page(authors, r.intParam("page", 1)), reader));
        };
        server.route("v2/user/attcount", followed);
        server.route("v2/user/attcountmore", followed);
        server.route("v2/user/newlyReleased", r -> {
            JsonObject data = new JsonObject();
            data.add("list", NewsRoutes.items(store, page(articles(store, null), r.intParam("page", 1)),
                    NewsRoutes.reader(store, r)));
            return Reply.ok(data);
        });
        server.route("v2/officialmedia/list", r -> authorList(store, r, store.where("special_authors", "official", "1")));
        server.route("v2/wemedia/systermAuthorList", r -> {
            JsonObject data = new JsonObject();
            data.add("data", authors(store, page(store.where("special_authors", "system", "1"), r.intParam("page", 1)),
                    NewsRoutes.reader(store, r)));
            return Reply.ok(data);
        });
        server.route("v2/mediarank/getranklist", r -> ranking(store, r));
        server.route("v2/userfollowsys/systemuserdetail", r -> authorPage(store, r));
        server.route("v2/articleinfo/getinfo", r -> octopusArticle(store, r));
    }

    /** The most read published news, for the hot lists. */
    static JsonArray hotNews(Store store) {
        List<JsonObject> news = store.where("news_items", "is_publish", "1");
        news.sort(Comparator.comparingLong(n -> -DataRoutes.number(Store.text(n, "read_num"))));
        return Store.page(news, 1, GROUP);
    }

    private static JsonObject topic(Store store, String id) {
        for (JsonObject t : store.list("special_topics")) {
            if (id.equals(Store.text(t, "topic_id"))) {
                return t;
            }
            for (JsonElement c : t.getAsJsonArray("children")) {
                if (id.equals(Store.text(c.getAsJsonObject(), "topic_id"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new Reply.Failure(Reply.NOT_FOUND, "专题不存在");
    }

    /** The published news of a special or of one of its sub-titles, newest first. */
    private static List<JsonObject> topicNews(Store store, JsonObject topic) {
        String id = Store.text(topic, "topic_id");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject n : store.list("news_items")) {
            if ("1".equals(Store.text(n, "is_publish"))
                    && (id.equals(Store.text(n, "in_topic")) || id.equals(Store.text(n, "in_subtitle")))) {
                result.add(n);
            }
        }
        result.sort(Comparator.comparing(n -> -Long.parseLong(Store.text(n, "add_time"))));
        return result;
    }

    private static List<JsonObject> page(List<JsonObject> records, int page) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : Store.page(records, Math.max(1, page), GROUP)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static JsonObject header(JsonObject topic) {
        JsonObject s = new JsonObject();
        for (String f : new String[]{"topic_id", "title", "sub_title", "desc", "cover", "topic_type", "video_url"}) {
            s.addProperty(f, Store.text(topic, f));
        }
        return s;
    }

    /** The special's header, its type and its sub-titles. */
    private static Reply specialInfo(Store store, Request r) {
        JsonObject topic = topic(store, r.param("topic_id"));
        JsonObject data = new JsonObject();
        JsonObject header = header(topic);
        header.add("newsinfo", NewsRoutes.items(store, page(topicNews(store, topic), 1), NewsRoutes.reader(store, r)));
        data.add("specialInfo", header);
        data.addProperty("topic_type", Store.text(topic, "topic_type"));
        JsonArray children = new JsonArray();
        if (topic.has("children")) {
            for (JsonElement c : topic.getAsJsonArray("children")) {
                JsonObject child = new JsonObject();
                child.add("title", c.getAsJsonObject().get("title"));
                child.add("topic_id", c.getAsJsonObject().get("topic_id"));
                children.add(child);
            }
        }
        data.add("specialChildrenInfo", children);
        return Reply.ok(data);
    }

    /** The special's header with one page of its news. */
    private static Reply special(Store store, Request r, String id, int page) {
        JsonObject topic = topic(store, id);
        JsonObject data = header(topic);
        data.add("newsinfo", NewsRoutes.items(store, page(topicNews(store, topic), page), NewsRoutes.reader(store, r)));
        return Reply.ok(data);
    }

    /** One group per sub-title: its title and topic_id with its first news. */
    private static Reply subtitleNews(Store store, Request r) {
        JsonObject topic = topic(store, r.param("topic_id"));
        JsonObject reader = NewsRoutes.reader(store, r);
        JsonArray groups = new JsonArray();
        if (topic.has("children")) {
            for (JsonElement c : topic.getAsJsonArray("children")) {
                JsonObject group = new JsonObject();
                group.add("title", c.getAsJsonObject().get("title"));
                group.add("topic_id", c.getAsJsonObject().get("topic_id"));
                group.add("newsInfo", NewsRoutes.items(store, page(topicNews(store, c.getAsJsonObject()), 1), reader));
                groups.add(group);
            }
        }
        return Reply.ok(groups);
    }

    /** A self-media author as the lists read it (OctopusFollowEntity), with the reader's follow. */
    static JsonObject author(Store store, JsonObject a, JsonObject reader) {
        JsonObject view = a.deepCopy();
        boolean follows = NewsRoutes.follows(store, reader, Store.text(a, "id"));
        view.addProperty("media_id", Store.text(a, "id"));
        view.addProperty("is_follow", follows);
        view.addProperty("at", follows ? "1" : "0");
        return view;
    }

    private static JsonArray authors(Store store, List<JsonObject> list, JsonObject reader) {
        JsonArray result = new JsonArray();
        for (JsonObject a : list) {
            result.add(author(store, a, reader));
        }
        return result;
    }

    private static List<JsonObject> byFans(List<JsonObject> authors) {
        List<JsonObject> result = new ArrayList<>(authors);
        result.sort(Comparator.comparing(a -> -a.get("fans_num").getAsInt()));
        return result;
    }

    private static Reply authorList(Store store, Request r, List<JsonObject> authors) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("is_more", authors.size() > page * GROUP);
        data.add("list", authors(store, page(authors, page), NewsRoutes.reader(store, r)));
        return Reply.ok(data);
    }

    /** rank_type 1 day, 2 week, 3 month: the authors by their score of that period, highest first. */
    private static Reply ranking(Store store, Request r) {
        String[] scores = {"rank_day", "rank_week", "rank_month"};
        int type = r.intParam("rank_type", 0);
        if (type < 1 || type > 3) {
            return Reply.fail(Reply.BAD_PARAMS, "榜单类型错误");
        }
        String score = scores[type - 1];
        List<JsonObject> authors = new ArrayList<>(store.list("special_authors"));
        authors.sort(Comparator.comparing(a -> -a.get(score).getAsInt()));
        return authorList(store, r, authors);
    }

    /** Published self-media articles, of one author or (null) of all, newest first. */
    private static List<JsonObject> articles(Store store, String authorId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject n : store.list("news_items")) {
            if ("1".equals(Store.text(n, "is_wemedia")) && "1".equals(Store.text(n, "is_publish"))
                    && (authorId == null || authorId.equals(Store.text(n, "author_id")))) {
                result.add(n);
            }
        }
        result.sort(Comparator.comparing(n -> -Long.parseLong(Store.text(n, "add_time"))));
        return result;
    }

    private static JsonObject authorOf(Store store, String id) {
        JsonObject author = store.find("special_authors", "id", id);
        if (author == null) {
            throw new Reply.Failure(Reply.NOT_FOUND, "作者不存在");
        }
        return author;
    }

    private static Reply authorPage(Store store, Request r) {
        JsonObject reader = NewsRoutes.reader(store, r);
        JsonObject author = authorOf(store, r.param("author_id"));
        JsonObject data = new JsonObject();
        data.add("authorInfo", author(store, author, reader));
        data.add("newsInfo", NewsRoutes.items(store, page(articles(store, Store.text(author, "id")),
                r.intParam("page", 1)), reader));
        return Reply.ok(data);
    }

    /** The author of a self-media article and the author's latest other articles. */
    private static Reply octopusArticle(Store store, Request r) {
        JsonObject reader = NewsRoutes.reader(store, r);
        JsonObject news = NewsRoutes.news(store, r.param("news_id"));
        JsonObject author = authorOf(store, Store.text(news, "author_id"));
        List<JsonObject> others = articles(store, Store.text(author, "id"));
        others.remove(news);
        JsonObject data = new JsonObject();
        data.add("mediaInfo", author(store, author, reader));
        data.add("lastArticle", NewsRoutes.items(store, page(others, 1), reader));
        return Reply.ok(data);
    }

    /**
     * type 3 all kinds (articles paged, the other kinds on page 1), 2 videos, 4 authors; the
     * answer's page is the next page to ask for. The first page counts the search towards the hot words.
     */
    private static Reply search(Store store, Request r) {
        String words = r.param("search").trim();
        if (words.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入搜索内容");
        }
        JsonObject reader = NewsRoutes.reader(store, r);
        int type = r.intParam("type", 3);
        int page = Math.max(1, r.intParam("page", 1));
        if (page == 1) {
            VideoRoutes.countSearch(store, words);
        }
        List<JsonObject> published = new ArrayList<>();
        for (JsonObject n : store.list("news_items")) {
            if ("1".equals(Store.text(n, "is_publish")) && Store.text(n, "topic_id").isEmpty()) {
                published.add(n);
            }
        }
        List<JsonObject> found = Store.search(published, words, "title", "description", "keywords");
        List<JsonObject> articles = new ArrayList<>(), videos = new ArrayList<>();
        for (JsonObject n : found) {
            ("2".equals(Store.text(n, "news_stype")) ? videos : articles).add(n);
        }
        List<JsonObject> authors = Store.search(store.list("special_authors"), words, "account_name", "introduce");
        JsonObject data = new JsonObject();
        data.addProperty("page", page + 1);
        if (type == 2) {
            data.add("newsVideo", NewsRoutes.items(store, page(videos, page), reader));
        } else if (type == 4) {
            data.add("medias", authors(store, page(authors, page), reader));
        } else {
            JsonArray list = new JsonArray();
            for (JsonObject n : page(articles, page)) {
                JsonObject a = new JsonObject();
                for (String f : new String[]{"news_id", "title", "add_time", "cover_pic", "is_wemedia", "keywords"}) {
                    a.add(f, n.get(f));
                }
                list.add(a);
            }
            data.add("newsArticle", list);
            if (page == 1) {
                data.add("newsVideo", NewsRoutes.items(store, page(videos, 1), reader));
                data.add("medias", authors(store, page(authors, 1), reader));
                JsonArray specials = new JsonArray();
                for (JsonObject s : Store.search(store.list("special_topics"), words, "title", "sub_title", "desc")) {
                    JsonObject sp = new JsonObject();
                    for (String f : new String[]{"topic_id", "title", "cover", "add_time"}) {
                        sp.addProperty(f, Store.text(s, f));
                    }
                    specials.add(sp);
                }
                data.add("special", specials);
                JsonArray teams = new JsonArray();
                for (JsonObject t : Store.search(store.list("special_teams"), words, "name")) {
                    JsonObject team = t.deepCopy();
                    team.addProperty("is_follow", teamFollow(store, reader, Store.text(t, "team_id")) != null ? "1" : "0");
                    teams.add(team);
                }
                data.add("team", teams);
                data.add("player", StartRoutes.array(Store.search(store.list("special_players"), words, "name", "team_name")));
            }
        }
        return Reply.ok(data);
    }

    private static JsonObject teamFollow(Store store, JsonObject user, String teamId) {
        if (user == null) {
            return null;
        }
        for (JsonObject f : store.where("team_follows", "team_id", teamId)) {
            if (Store.text(user, "uid").equals(Store.text(f, "uid"))) {
                return f;
            }
        }
        return null;
    }

    /** type "1" follows the team, "2" unfollows it. */
    private static Reply fanTeam(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String teamId = r.param("team_id");
        if (teamId.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "缺少球队");
        }
        JsonObject old = teamFollow(store, user, teamId);
        if ("1".equals(r.param("type")) && old == null) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", Store.text(user, "uid"));
            f.addProperty("team_id", teamId);
            store.add("team_follows", null, f);
        } else if ("2".equals(r.param("type")) && old != null) {
            store.remove("team_follows", old);
        }
        return Reply.ok("1".equals(r.param("type")) ? "关注成功" : "已取消关注", null);
    }
}

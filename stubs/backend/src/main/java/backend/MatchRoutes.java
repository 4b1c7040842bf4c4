// Stands in for the app's backend: the match centre, match detail, live and match chat screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The calls of the match centre, match detail, live and match chat screens, on the Store's
 * collections "match_competitions" (the competition channels, hot ones as tabs), "match_matches"
 * (each match with its streams, events, team stats and intelligence; its kick-off is seeded as
 * day_offset days from the server's first day at clock), "match_players", "match_news",
 * "match_ads", "match_chat_groups", "match_im" (the score feed's IM group), and the written
 * "match_supports", "match_follows" and "match_reminders".
 */
public class MatchRoutes {
    /** Match days per schedule page. */
    static final int SCHEDULE_DAYS = 3;
    static final int NEWS_PAGE = 10;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** The fields a match list row carries (the rest is the detail's). */
    private static final String[] DETAIL_ONLY = {"live_streams", "events", "stats", "intelligence", "weather",
            "location", "ad_id", "day_offset", "clock", "hot"};

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/football/competition/getHotCompetitions",
                r -> Reply.ok(channels(store.where("match_competitions", "hot", "1"))));
        server.route("v3/football/competition/getAllCompetitions", r -> allCompetitions(store));
        server.route("v3/football/competition/matchSchedule", r -> schedule(store, r));
        server.route("v3/football/competition/playingMatch", r -> playing(store, r.param("match_id")));
        server.route("v2/match/getCalendarData", r -> calendar(store, r));
        server.route("v2/match/getCalendarMatchList", r -> calendarDay(store, r));
        server.route("v3/football/matchpage/matchInfo", r -> detail(store, r));
        server.route("v3/football/matchpage/teamSupport", r -> support(store, r));
        server.route("v3/football/matchpage/getAD", r -> ad(store, r.param("match_id")));
        server.route("v3/football/matchpage/events", r -> events(store, r.param("match_id")));
        server.route("v3/football/matchpage/teamTechStat", r -> teamStats(store, r.param("match_id")));
        server.route("v3/football/matchpage/historyMatchs", r -> history(store, r.param("match_id")));
        server.route("v3/football/matchpage/playerStat", r -> playerStat(store, r));
        server.route("v2/opta/match/matchNews", r -> news(store, r));
        server.route("v2/opta/match/intelligence", r -> intelligence(store, r.param("match_id")));
        server.route("v2/chat/chatgroup/groupList", r -> chatGroups(store, r.param("match_id")));
        server.route("v2/chat/chatgroup/addGroup", r -> addChatGroup(store, r));
        server.route("v2/tlssig/getCompetitionGroupInfo", r -> Reply.ok(store.object("match_im")));
        server.route("v3/match/reminder/read", r -> Reply.ok(reminders(store, r)));
        server.route("v3/match/reminder/write", r -> writeReminder(store, r));
        server.route("match/followMatch", r -> follow(store, r));
    }

    /** The matches, each with its match_time (seconds) set from day_offset and clock on first use. */
    static List<JsonObject> matches(Store store) {
        List<JsonObject> list = store.list("match_matches");
        for (JsonObject m : list) {
            if (!m.has("match_time")) {
                LocalDate day = LocalDate.now(ZONE).plusDays(m.get("day_offset").getAsLong());
                LocalTime clock = LocalTime.parse(Store.text(m, "clock"));
                m.addProperty("match_time", String.valueOf(day.atTime(clock).atZone(ZONE).toEpochSecond()));
            }
        }
        return list;
    }

    private static JsonObject match(Store store, String matchId) {
        matches(store);
        JsonObject m = store.find("match_matches", "match_id", matchId);
        if (m == null) {
            throw new Reply.Failure(Reply.NOT_FOUND, "比赛不存在");
        }
        return m;
    }

    static LocalDate day(JsonObject match) {
        return Instant.ofEpochSecond(Long.parseLong(Store.text(match, "match_time"))).atZone(ZONE).toLocalDate();
    }

    private static JsonArray channels(List<JsonObject> records) {
        JsonArray result = new JsonArray();
        for (JsonObject c : records) {
            result.add(Store.without(c, "hot", "class_name"));
        }
        return result;
    }

    /** The competitions other than the hot channel, grouped by class_name in first-seen order. */
    private static Reply allCompetitions(Store store) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject c : store.list("match_competitions")) {
            if (Store.text(c, "competition_id").isEmpty()) {
                continue;
            }
            groups.computeIfAbsent(Store.text(c, "class_name"), k -> new ArrayList<>()).add(c);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("class_name", e.getKey());
            group.add("channels", channels(e.getValue()));
            result.add(group);
        }
        return Reply.ok(result);
    }

    /** The matches of a channel: its competition's, or the hot ones for a channel without one. */
    private static List<JsonObject> channelMatches(Store store, String channelId) {
        JsonObject channel = store.find("match_competitions", "id", channelId);
        List<JsonObject> result = new ArrayList<>();
        if (channel == null) {
            return result;
        }
        String competition = Store.text(channel, "competition_id");
        for (JsonObject m : matches(store)) {
            if (competition.isEmpty() ? "1".equals(Store.text(m, "hot")) : competition.equals(Store.text(m, "competition_id"))) {
                result.add(m);
            }
        }
        return result;
    }

    /** The matches by day, in time order. */
    private static TreeMap<LocalDate, List<JsonObject>> byDay(List<JsonObject> matches) {
        List<JsonObject> sorted = new ArrayList<>(matches);
        sorted.sort((a, b) -> Long.compare(Long.parseLong(Store.text(a, "match_time")), Long.parseLong(Store.text(b, "match_time"))));
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject m : sorted) {
            days.computeIfAbsent(day(m), k -> new ArrayList<>()).add(m);
        }
        return days;
    }

    /**
     * get_type 1: the first match days from yesterday on; 2: the match days before day; 3: the
     * match days after day (yyyy-MM-dd). Each page holds SCHEDULE_DAYS days; type 1 names the
     * first match not yet over as show_match.
     */
    private static Reply schedule(Store store, Request r) {
        TreeMap<LocalDate, List<JsonObject>> days = byDay(channelMatches(store, r.param("channel_id")));
        int type = r.intParam("get_type", 1);
        List<LocalDate> keys = new ArrayList<>();
        if (type == 1) {
            keys.addAll(days.tailMap(LocalDate.now(ZONE).minusDays(1), true).keySet());
        } else {
            LocalDate edge;
            try {
                edge = LocalDate.parse(r.param("day"));
            } catch (RuntimeException e) {
                return Reply.fail(Reply.BAD_PARAMS, "日期错误");
            }
            if (type == 2) {
                keys.addAll(days.headMap(edge, false).descendingKeySet());
            } else {
                keys.addAll(days.tailMap(edge, false).keySet());
            }
        }
        keys = keys.subList(0, Math.min(SCHEDULE_DAYS, keys.size()));
        keys.sort(null);
        JsonArray result = new JsonArray();
        String showMatch = "";
        for (LocalDate d : keys) {
            JsonObject group = dayGroup(d, days.get(d));
            for (JsonObject m : days.get(d)) {
                if (type == 1 && showMatch.isEmpty() && !over(m)) {
                    showMatch = Store.text(m, "match_id");
                }
            }
            result.add(group);
        }
        if (result.size() > 0) {
            result.get(0).getAsJsonObject().addProperty("show_match", showMatch);
        }
        return Reply.ok(result);
    }

    private static boolean over(JsonObject m) {
        return Arrays.asList("8", "11", "12").contains(Store.text(m, "status_id"));
    }

    private static JsonObject dayGroup(LocalDate d, List<JsonObject> matches) {
        JsonObject group = new JsonObject();
        long fromToday = d.toEpochDay() - LocalDate.now(ZONE).toEpochDay();
        group.addProperty("day_name", fromToday == 0 ? "今天" : fromToday == 1 ? "明天" : fromToday == -1 ? "昨天" : "");
        group.addProperty("day_time", d.format(DateTimeFormatter.ofPattern("MM月dd日")));
        group.addProperty("week_day", WEEK[d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()]);
        JsonArray list = new JsonArray();
        for (JsonObject m : matches) {
            list.add(Store.without(m, DETAIL_ONLY));
        }
        group.add("match_list", list);
        return group;
    }

    /** The live state and scores of the comma-separated matches. */
    private static Reply playing(Store store, String ids) {
        matches(store);
        JsonArray result = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject m = store.find("match_matches", "match_id", id.trim());
            if (m == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"match_id", "status_id", "match_playing_time", "home_score", "away_score",
                    "home_normal_score", "away_normal_score", "home_overtime_score", "away_overtime_score",
                    "home_penalty_score", "away_penalty_score"}) {
                if (m.has(f)) {
                    row.add(f, m.get(f));
                }
            }
            result.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("matchs", result);
        return Reply.ok(data);
    }

    private static LocalDate searchDay(Request r) {
        try {
            return LocalDate.parse(r.param("search_time"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            throw new Reply.Failure(Reply.BAD_PARAMS, "日期错误");
        }
    }

    /** The days of search_time's month that have matches of the channel, with their counts. */
    private static Reply calendar(Store store, Request r) {
        LocalDate month = searchDay(r);
        JsonArray result = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> e : byDay(channelMatches(store, r.param("channel_id"))).entrySet()) {
            if (e.getKey().getYear() == month.getYear() && e.getKey().getMonth() == month.getMonth()) {
                JsonObject day = new JsonObject();
                day.addProperty("day", e.getKey().toString());
                day.addProperty("num", String.valueOf(e.getValue().size()));
                result.add(day);
            }
        }
        JsonObject data = new JsonObject();
        data.add("calendar", result);
        return Reply.ok(data);
    }

    private static Reply calendarDay(Store store, Request r) {
        LocalDate day = searchDay(r);
        List<JsonObject> matches = byDay(channelMatches(store, r.param("channel_id"))).get(day);
        return Reply.ok(dayGroup(day, matches == null ? new ArrayList<>() : matches));
    }

    /** The user of the request, or null when it carries no valid login. */
    private static JsonObject userOrNull(Store store, Request r) {
        try {
            return AccountRoutes.currentUser(store, r);
        } catch (Reply.Failure f) {
            return null;
        }
    }

    /**
     * The match with its title, its support counts (seeded plus stored supports) and the team the
     * logged-in user supports.
     */
    private static Reply detail(Store store, Request r) {
        JsonObject m = match(store, r.param("match_id"));
        JsonObject data = Store.without(m, "events", "stats", "intelligence", "ad_id", "day_offset", "clock", "hot");
        data.addProperty("title", Store.text(m, "competition_name")
                + (Store.text(m, "round_num").isEmpty() ? " " + Store.text(m, "stage_name") : " 第" + Store.text(m, "round_num") + "轮"));
        int home = Integer.parseInt(Store.text(m, "home_support"));
        int away = Integer.parseInt(Store.text(m, "away_support"));
        JsonObject user = userOrNull(store, r);
        String supported = "";
        for (JsonObject s : store.where("match_supports", "match_id", Store.text(m, "match_id"))) {
            if (Store.text(s, "team_id").equals(Store.text(m, "home_id"))) {
                home++;
            } else {
                away++;
            }
            if (user != null && Store.text(s, "uid").equals(Store.text(user, "uid"))) {
                supported = Store.text(s, "team_id");
            }
        }
        data.addProperty("home_support", String.valueOf(home));
        data.addProperty("away_support", String.valueOf(away));
        data.addProperty("support_team_id", supported);
        if (!data.has("live_streams")) {
            data.add("live_streams", new JsonArray());
        }
        return Reply.ok(data);
    }

    /** A logged-in user supports one of the two teams of a match, once per match. */
    private static Reply support(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject m = match(store, r.param("match_id"));
        String team = r.param("team_id");
        if (!team.equals(Store.text(m, "home_id")) && !team.equals(Store.text(m, "away_id"))) {
            return Reply.fail(Reply.BAD_PARAMS, "球队不在本场比赛");
        }
        for (JsonObject s : store.where("match_supports", "match_id", Store.text(m, "match_id"))) {
            if (Store.text(s, "uid").equals(Store.text(user, "uid"))) {
                return Reply.fail(Reply.BAD_PARAMS, "已经支持过了");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("match_id", Store.text(m, "match_id"));
        s.addProperty("team_id", team);
        s.addProperty("uid", Store.text(user, "uid"));
        store.add("match_supports", null, s);
        return Reply.ok("支持成功", null);
    }

    private static Reply ad(Store store, String matchId) {
        JsonObject ad = store.find("match_ads", "ad_id", Store.text(match(store, matchId), "ad_id"));
        return ad == null ? Reply.fail(Reply.NOT_FOUND, "暂无广告") : Reply.ok(Store.without(ad, "ad_id"));
    }

    private static Reply events(Store store, String matchId) {
        JsonObject m = match(store, matchId);
        JsonObject data = new JsonObject();
        JsonArray events = m.has("events") ? m.getAsJsonArray("events").deepCopy() : new JsonArray();
        for (JsonElement e : events) {
            if (!e.getAsJsonObject().has("second_player_id")) {
                e.getAsJsonObject().addProperty("second_player_id", "0"); // no assist
            }
        }
        data.add("events", events);
        return Reply.ok(data);
    }

    private static JsonObject team(JsonObject m, String side) {
        JsonObject t = new JsonObject();
        t.addProperty("team_id", Store.text(m, side + "_id"));
        t.addProperty("team_name", Store.text(m, side + "_name"));
        t.addProperty("team_logo", Store.text(m, side + "_logo"));
        return t;
    }

    private static Reply teamStats(Store store, String matchId) {
        JsonObject m = match(store, matchId);
        if (!m.has("stats")) {
            return Reply.fail(Reply.NOT_FOUND, "暂无数据");
        }
        JsonObject data = new JsonObject();
        data.add("home_team", team(m, "home"));
        data.add("away_team", team(m, "away"));
        data.add("stats", m.get("stats"));
        return Reply.ok(data);
    }

    /**
     * From the finished matches before this one: the head-to-head record of the two teams and each
     * team's won / drawn / lost record.
     */
    private static Reply history(Store store, String matchId) {
        JsonObject m = match(store, matchId);
        String home = Store.text(m, "home_id"), away = Store.text(m, "away_id");
        long time = Long.parseLong(Store.text(m, "match_time"));
        int homeWon = 0, draw = 0, awayWon = 0;
        int[] homeRecord = new int[3], awayRecord = new int[3];
        for (JsonObject o : matches(store)) {
            if (!"8".equals(Store.text(o, "status_id")) || Long.parseLong(Store.text(o, "match_time")) >= time) {
                continue;
            }
            String h = Store.text(o, "home_id"), a = Store.text(o, "away_id");
            int diff = o.get("home_score").getAsInt() - o.get("away_score").getAsInt();
            if (h.equals(home) && a.equals(away) || h.equals(away) && a.equals(home)) {
                String winner = diff > 0 ? h : diff < 0 ? a : "";
                if (winner.isEmpty()) {
                    draw++;
                } else if (winner.equals(home)) {
                    homeWon++;
                } else {
                    awayWon++;
                }
            }
            record(homeRecord, home, h, a, diff);
            record(awayRecord, away, h, a, diff);
        }
        JsonObject result = new JsonObject();
        result.addProperty("home_won", homeWon);
        result.addProperty("draw", draw);
        result.addProperty("away_won", awayWon);
        JsonObject historyBean = new JsonObject();
        historyBean.add("result", result);
        JsonObject data = new JsonObject();
        data.add("history", historyBean);
        data.add("home_recent_matchs", recent(team(m, "home"), homeRecord));
        data.add("away_recent_matchs", recent(team(m, "away"), awayRecord));
        data.add("cufaHistory_rank", seasonRanks(store, m));
        return Reply.ok(data);
    }

    /** Per season of the match's competition, newest first: the two teams' places in its table. */
    private static JsonArray seasonRanks(Store store, JsonObject m) {
        JsonArray ranks = new JsonArray();
        for (JsonObject season : DataRoutes.seasons(store, Store.text(m, "competition_id"))) {
            JsonObject rank = new JsonObject();
            for (JsonObject row : DataRoutes.table(store, DataRoutes.seasonMatches(store, Store.text(season, "season_id")))) {
                for (String side : new String[]{"home", "away"}) {
                    if (Store.text(row, "team_id").equals(Store.text(m, side + "_id"))) {
                        rank.addProperty(side + "_position", Store.text(row, "position"));
                    }
                }
            }
            if (rank.size() > 0) {
                rank.addProperty("season_name", Store.text(season, "season_name"));
                ranks.add(rank);
            }
        }
        return ranks;
    }

    /** Counts a result into record (won, draw, loss) when team played in it. */
    private static void record(int[] record, String team, String home, String away, int diff) {
        if (team.equals(home) || team.equals(away)) {
            int forTeam = team.equals(home) ? diff : -diff;
            record[forTeam > 0 ? 0 : forTeam == 0 ? 1 : 2]++;
        }
    }

    private static JsonObject recent(JsonObject team, int[] record) {
        JsonObject result = new JsonObject();
        result.addProperty("won", record[0]);
        result.addProperty("draw", record[1]);
        result.addProperty("loss", record[2]);
        JsonObject bean = new JsonObject();
        bean.add("team_info", team);
        bean.add("result", result);
        return bean;
    }

    private static Reply playerStat(Store store, Request r) {
        for (JsonObject p : store.where("match_players", "match_id", r.param("match_id"))) {
            if (Store.text(p, "player_id").equals(r.param("player_id"))) {
                return Reply.ok(Store.without(p, "match_id"));
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "暂无球员数据");
    }

    private static Reply news(Store store, Request r) {
        List<JsonObject> all = store.where("match_news", "match_id", r.param("match_id"));
        int page = r.intParam("page", 1);
        JsonObject data = new JsonObject();
        data.add("news", Store.page(all, page, NEWS_PAGE));
        data.addProperty("is_more", page * NEWS_PAGE < all.size());
        return Reply.ok(data);
    }

    private static Reply intelligence(Store store, String matchId) {
        JsonObject m = match(store, matchId);
        if (!m.has("intelligence")) {
            return Reply.ok("暂无情报", null);
        }
        JsonObject data = m.getAsJsonObject("intelligence").deepCopy();
        for (String side : new String[]{"home", "away"}) {
            data.addProperty(side + "_team_id", Store.text(m, side + "_id"));
            data.addProperty(side + "_team_name", Store.text(m, side + "_name"));
            data.addProperty(side + "_team_logo", Store.text(m, side + "_logo"));
        }
        return Reply.ok(data);
    }

    private static Reply chatGroups(Store store, String matchId) {
        match(store, matchId);
        JsonArray list = new JsonArray();
        for (JsonObject g : store.where("match_chat_groups", "match_id", matchId)) {
            JsonObject item = new JsonObject();
            item.addProperty("group_id", Store.text(g, "group_id"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Creates the match's chat group for a logged-in user (or answers the one it has). */
    private static Reply addChatGroup(Store store, Request r) {
        AccountRoutes.currentUser(store, r);
        String matchId = Store.text(match(store, r.param("match_id")), "match_id");
        JsonObject group = store.find("match_chat_groups", "match_id", matchId);
        if (group == null) {
            group = new JsonObject();
            group.addProperty("match_id", matchId);
            group.addProperty("group_id", "match_chat_" + matchId);
            store.add("match_chat_groups", null, group);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("group_id", Store.text(group, "group_id"));
        JsonObject data = new JsonObject();
        data.add("data", inner);
        return Reply.ok(data);
    }

    /** The reminder settings of the logged-in user (the defaults when logged out or never set). */
    private static JsonObject reminders(Store store, Request r) {
        JsonObject user = userOrNull(store, r);
        String uid = user == null ? "" : Store.text(user, "uid");
        JsonObject stored = user == null ? null : store.find("match_reminders", "uid", uid);
        if (stored != null) {
            return Store.without(stored, "uid");
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("scope", 0);
        JsonObject goal = new JsonObject();
        for (String f : new String[]{"voice", "shake", "window"}) {
            goal.addProperty(f, 1);
        }
        goal.addProperty("home_voice", 0);
        goal.addProperty("away_voice", 0);
        JsonObject red = new JsonObject();
        for (String f : new String[]{"voice", "shake", "window"}) {
            red.addProperty(f, 1);
        }
        settings.add("goal", goal);
        settings.add("red_card", red);
        if (user != null) {
            JsonObject record = settings.deepCopy();
            record.addProperty("uid", uid);
            store.add("match_reminders", null, record);
        }
        return settings;
    }

    /**
     * type 1 goal, 2 red card, 3 the scope (open 1: followed matches only); pattern names the
     * setting (voice, shake, window; for goals "2" is the home sound and "3" the away sound), open
     * its value.
     */
    private static Reply writeReminder(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        reminders(store, r);
        JsonObject stored = store.find("match_reminders", "uid", Store.text(user, "uid"));
        int open;
        try {
            open = Integer.parseInt(r.param("open"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_PARAMS, "参数错误");
        }
        String type = r.param("type");
        String pattern = r.param("pattern");
        if ("3".equals(type)) {
            stored.addProperty("scope", open);
            return Reply.ok("设置成功", null);
        }
        JsonObject group = "1".equals(type) ? stored.getAsJsonObject("goal") : "2".equals(type) ? stored.getAsJsonObject("red_card") : null;
        String field = "1".equals(type) && "2".equals(pattern) ? "home_voice" : "1".equals(type) && "3".equals(pattern) ? "away_voice" : pattern;
        if (group == null || !group.has(field)) {
            return Reply.fail(Reply.BAD_PARAMS, "参数错误");
        }
        group.addProperty(field, open);
        return Reply.ok("设置成功", null);
    }

    /** is_follow 1 follows the match for the logged-in user, any other value unfollows it. */
    private static Reply follow(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String matchId = Store.text(match(store, r.param("match_id")), "match_id");
        JsonObject found = null;
        for (JsonObject f : store.where("match_follows", "match_id", matchId)) {
            if (Store.text(f, "uid").equals(Store.text(user, "uid"))) {
                found = f;
            }
        }
        if ("1".equals(r.param("is_follow"))) {
            if (found == null) {
                JsonObject f = new JsonObject();
                f.addProperty("match_id", matchId);
                f.addProperty("uid", Store.text(user, "uid"));
                store.add("match_follows", null, f);
            }
            return Reply.ok("关注成功", null);
        }
        if (found != null) {
            store.remove("match_follows", found);
        }
        return Reply.ok("已取消关注", null);
    }
}

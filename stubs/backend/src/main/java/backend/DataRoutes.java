// Stands in for the app's backend: the data library screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The calls of the data library screens: the data channels ("data_channels", over the start
 * chain's "competitions" and "seasons"), each user's own channel list ("data_user_channels"),
 * standings, team and player ranks and schedules computed from the match results ("data_matches",
 * "data_goals", teams and players of "team_teams" / "team_players"), transfers
 * ("data_transfers") and the world ranking ("data_world_ranks").
 */
public class DataRoutes {
    /** The match status of a finished match (1 is a match not started yet). */
    static final String FINISHED = "8";

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/football/data/getDataCompetitionChannel", r -> Reply.ok(myChannels(store, r)));
        server.route("v3/football/data/getDataCompetitionChannelAll", r -> dataLibrary(store, r));
        server.route("v3/football/data/updateUserCompetitionList", r -> updateMyChannels(store, r));
        server.route("v3/football/data/getCompetitionSeasonList", r -> seasonList(store, r.param("competition_id")));
        server.route("v3/football/data/getCompetitionSeasonScore", r -> Reply.ok(seasonScore(store, r)));
        server.route("v3/football/data/getCompetitionSeasonTeamScore", r -> Reply.ok(teamScore(store, r)));
        server.route("v3/football/data/getCompetitionSeasonPlayerScore", r -> Reply.ok(playerScore(store, r)));
        server.route("v3/football/data/getCompetitionSeasonScheduleRound", r -> Reply.ok(rounds(store, r.param("season_id"))));
        server.route("v3/football/data/getCompetitionSeasonSchedule", r -> Reply.ok(roundMatches(store, r)));
        server.route("v3/football/data/getCufaSeasonRank", r -> Reply.ok(cufaRank(store, r)));
        server.route("v3/match/index/getCompetitionInfo", r -> competitionInfo(store, r.param("competition_id")));
        server.route("v3/match/data/integralRank", r -> leagueTable(store, r.param("competition_id"), r.param("season_id")));
        server.route("v3/match/data/getSeasonStageRound", r -> stageRounds(store, r.param("season_id")));
        server.route("v3/match/data/stageRoundSchedule", r -> Reply.ok(stageRoundSchedule(store, r)));
        server.route("v3/match/data/channelTransfer", r -> Reply.ok(channelTransfers(store, r)));
        server.route("v2/matchs/data/teamWorldRank", r -> worldRank(store, r));
        server.route("v2/opta/match/detailInf", r -> matchInfo(store, r.param("match_id")));
    }

    // ---- channels -------------------------------------------------------------------------

    /** The channel ids a user keeps: the stored list, else the default channels. */
    static List<JsonObject> myChannelList(Store store, String uid) {
        JsonObject mine = uid.isEmpty() ? null : store.find("data_user_channels", "uid", uid);
        List<JsonObject> result = new ArrayList<>();
        if (mine == null) {
            result.addAll(store.where("data_channels", "is_default", "1"));
        } else {
            for (String id : Store.text(mine, "channel_ids").split(",")) {
                JsonObject c = store.find("data_channels", "id", id);
                if (c != null) {
                    result.add(c);
                }
            }
        }
        return result;
    }

    private static JsonArray myChannels(Store store, Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject c : myChannelList(store, r.param("uid"))) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "channel_name", "competition_id", "competition_type"}) {
                item.addProperty(f, Store.text(c, f));
            }
            result.add(item);
        }
        return result;
    }

    /** The user's list (my_list) and every channel, by the competition's group, then country. */
    private static Reply dataLibrary(Store store, Request r) {
        List<JsonObject> mine = myChannelList(store, r.param("uid"));
        Set<String> selected = new LinkedHashSet<>();
        JsonArray myList = new JsonArray();
        for (JsonObject c : mine) {
            selected.add(Store.text(c, "id"));
            JsonObject item = new JsonObject();
            item.addProperty("channel_id", Store.text(c, "id"));
            for (String f : new String[]{"channel_name", "competition_id", "competition_type", "is_hot", "logo"}) {
                item.addProperty(f, Store.text(c, f));
            }
            myList.add(item);
        }
        Map<String, Map<String, JsonArray>> categories = new LinkedHashMap<>();
        for (JsonObject c : store.list("data_channels")) {
            JsonObject competition = store.find("competitions", "competition_id", Store.text(c, "competition_id"));
            String category = competition == null ? "" : Store.text(competition, "group");
            categories.computeIfAbsent(category, k -> new LinkedHashMap<>())
                    .computeIfAbsent(Store.text(c, "country_name"), k -> new JsonArray());
            JsonObject item = new JsonObject();
            item.addProperty("channel_id", Store.text(c, "id"));
            item.addProperty("competition_id", Store.text(c, "competition_id"));
            item.addProperty("logo", Store.text(c, "logo"));
            item.addProperty("short_name", Store.text(c, "short_name"));
            item.addProperty("selected", selected.contains(Store.text(c, "id")));
            categories.get(category).get(Store.text(c, "country_name")).add(item);
        }
        JsonArray all = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> category : categories.entrySet()) {
            JsonArray countries = new JsonArray();
            for (Map.Entry<String, JsonArray> country : category.getValue().entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("country_name", country.getKey());
                item.addProperty("country_logo", "");
                item.addProperty("competition_count", String.valueOf(country.getValue().size()));
                item.addProperty("open", false);
                item.add("competition_list", country.getValue());
                countries.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("category_name", category.getKey());
            item.add("country_list", countries);
            all.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("my_list", myList);
        data.add("all_competition", all);
        return Reply.ok(data);
    }

    /** Stores the logged-in user's channel ids (known ids only, in the given order). */
    private static Reply updateMyChannels(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        List<String> ids = new ArrayList<>();
        for (String id : r.param("channel_ids").split(",")) {
            if (store.find("data_channels", "id", id.trim()) != null && !ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请至少保留一个赛事");
        }
        String uid = Store.text(user, "uid");
        JsonObject mine = store.find("data_user_channels", "uid", uid);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("uid", uid);
            store.add("data_user_channels", null, mine);
        }
        mine.addProperty("channel_ids", String.join(",", ids));
        return Reply.ok("保存成功", null);
    }

    // ---- competitions and seasons -----------------------------------------------------------

    static boolean isCup(Store store, String competitionId) {
        JsonObject c = store.find("competitions", "competition_id", competitionId);
        return c != null && "杯赛".equals(Store.text(c, "group"));
    }

    static String competitionType(Store store, String competitionId) {
        JsonObject c = store.find("data_channels", "competition_id", competitionId);
        return c == null ? "1" : Store.text(c, "competition_type");
    }

    /** Seasons of a competition, newest year first. */
    static List<JsonObject> seasons(Store store, String competitionId) {
        List<JsonObject> seasons = new ArrayList<>(store.where("seasons", "competition_id", competitionId));
        seasons.sort(Comparator.comparing((JsonObject s) -> Store.text(s, "year")).reversed());
        return seasons;
    }

    /** The season tabs of a competition: its seasons, its teams' provinces and its rank tabs. */
    private static Reply seasonList(Store store, String competitionId) {
        if (store.find("competitions", "competition_id", competitionId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该赛事");
        }
        JsonObject data = new JsonObject();
        JsonArray seasons = new JsonArray();
        for (JsonObject s : seasons(store, competitionId)) {
            JsonObject item = new JsonObject();
            item.addProperty("competition_id", competitionId);
            item.addProperty("season_id", Store.text(s, "season_id"));
            item.addProperty("year", Store.text(s, "year"));
            JsonObject c = store.find("competitions", "competition_id", competitionId);
            item.addProperty("rule", ("1".equals(Store.text(c, "have_home_away")) ? "主客场双循环" : "单场赛制")
                    + "，胜得3分，平得1分，负得0分；积分相同看净胜球，再看进球数。");
            seasons.add(item);
        }
        data.add("season_list", seasons);
        Set<String> provinces = new LinkedHashSet<>();
        for (String team : teamsOf(store, store.where("data_matches", "competition_id", competitionId))) {
            provinces.add(Store.text(team(store, team), "province"));
        }
        JsonArray city = new JsonArray();
        provinces.forEach(city::add);
        data.add("city", city);
        List<String> tabs = new ArrayList<>(isCup(store, competitionId)
                ? Arrays.asList("1100:赛程", "1001:积分榜", "2001:球队榜", "3001:球员榜")
                : Arrays.asList("1001:积分榜", "2001:球队榜", "3001:球员榜", "1100:赛程"));
        if ("2".equals(competitionType(store, competitionId))) {
            tabs.add("4001:名次");
        }
        JsonArray positions = new JsonArray();
        for (String tab : tabs) {
            JsonObject rank = new JsonObject();
            rank.addProperty("rank_id", Integer.parseInt(tab.substring(0, 4)));
            rank.addProperty("rank_name", tab.substring(5));
            rank.addProperty("click", false);
            JsonArray rankList = new JsonArray();
            rankList.add(rank);
            JsonObject position = new JsonObject();
            position.add("rank_list", rankList);
            positions.add(position);
        }
        data.add("position_list", positions);
        return Reply.ok(data);
    }

    private static Reply competitionInfo(Store store, String competitionId) {
        JsonObject c = store.find("competitions", "competition_id", competitionId);
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该赛事");
        }
        JsonObject channel = store.find("data_channels", "competition_id", competitionId);
        JsonObject data = new JsonObject();
        data.addProperty("id", competitionId);
        data.addProperty("name", Store.text(c, "channel_name"));
        data.addProperty("short_name", channel == null ? Store.text(c, "channel_name") : Store.text(channel, "short_name"));
        data.addProperty("logo", channel == null ? "" : Store.text(channel, "logo"));
        data.addProperty("country_logo", channel == null ? "" : Store.text(channel, "country_logo"));
        data.addProperty("current_season_id", Store.text(c, "current_season_id"));
        data.add("have_home_away", c.get("have_home_away"));
        List<String> teams = teamsOf(store, store.where("data_matches", "competition_id", competitionId));
        long value = 0;
        int players = 0;
        for (String t : teams) {
            value += number(Store.text(team(store, t), "market_value"));
            players += store.where("team_players", "team_id", t).size();
        }
        data.addProperty("total_values", String.valueOf(value));
        data.addProperty("team_count", String.valueOf(teams.size()));
        data.addProperty("player_count", String.valueOf(players));
        data.addProperty("is_cufa", "2".equals(competitionType(store, competitionId)) ? "1" : "0");
        data.add("seasons", StartRoutes.array(seasons(store, competitionId)));
        return Reply.ok(data);
    }

    // ---- matches, teams, standings ------------------------------------------------------------

    static JsonObject team(Store store, String teamId) {
        JsonObject t = store.find("team_teams", "team_id", teamId);
        return t == null ? new JsonObject() : t;
    }

    /** The team ids of the matches, in order of first appearance. */
    static List<String> teamsOf(Store store, List<JsonObject> matches) {
        Set<String> teams = new LinkedHashSet<>();
        for (JsonObject m : matches) {
            teams.add(Store.text(m, "home_team_id"));
            teams.add(Store.text(m, "away_team_id"));
        }
        return new ArrayList<>(teams);
    }

    static boolean finished(JsonObject match) {
        return FINISHED.equals(Store.text(match, "status"));
    }

    static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The table of the teams playing in the matches, from the finished ones: played, won, drawn,
     * lost, goals for and against, points (3 a win, 1 a draw); ordered by points, goal difference,
     * goals for. Each row also has "position" (from 1) and the team's name and logo.
     */
    static List<JsonObject> table(Store store, List<JsonObject> matches) {
        Map<String, long[]> rows = new LinkedHashMap<>();
        for (String t : teamsOf(store, matches)) {
            rows.put(t, new long[6]);
        }
        for (JsonObject m : matches) {
            if (!finished(m)) {
                continue;
            }
            long hs = number(Store.text(m, "home_score")), as = number(Store.text(m, "away_score"));
            count(rows.get(Store.text(m, "home_team_id")), hs, as);
            count(rows.get(Store.text(m, "away_team_id")), as, hs);
        }
        List<JsonObject> table = new ArrayList<>();
        for (Map.Entry<String, long[]> e : rows.entrySet()) {
            long[] v = e.getValue();
            JsonObject t = team(store, e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("team_id", e.getKey());
            row.addProperty("team_name", Store.text(t, "name_zh"));
            row.addProperty("short_name", Store.text(t, "short_name"));
            row.addProperty("team_logo", Store.text(t, "logo"));
            row.addProperty("province", Store.text(t, "province"));
            row.addProperty("total", String.valueOf(v[0]));
            row.addProperty("won", String.valueOf(v[1]));
            row.addProperty("draw", String.valueOf(v[2]));
            row.addProperty("loss", String.valueOf(v[3]));
            row.addProperty("goals", String.valueOf(v[4]));
            row.addProperty("goals_against", String.valueOf(v[5]));
            row.addProperty("points", String.valueOf(v[1] * 3 + v[2]));
            table.add(row);
        }
        table.sort(Comparator.comparingLong((JsonObject o) -> -number(Store.text(o, "points")))
                .thenComparingLong(o -> number(Store.text(o, "goals_against")) - number(Store.text(o, "goals")))
                .thenComparingLong(o -> -number(Store.text(o, "goals"))));
        for (int i = 0; i < table.size(); i++) {
            table.get(i).addProperty("position", String.valueOf(i + 1));
        }
        return table;
    }

    private static void count(long[] row, long scored, long conceded) {
        row[0]++;
        row[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        row[4] += scored;
        row[5] += conceded;
    }

    /** The matches of a season, optionally of one stage. */
    static List<JsonObject> seasonMatches(Store store, String seasonId) {
        return store.where("data_matches", "season_id", seasonId);
    }

    /** The stages of the season's matches, in order: stage id → its matches. */
    static Map<String, List<JsonObject>> stages(Store store, String seasonId) {
        Map<String, List<JsonObject>> stages = new LinkedHashMap<>();
        for (JsonObject m : seasonMatches(store, seasonId)) {
            stages.computeIfAbsent(Store.text(m, "stage_id"), k -> new ArrayList<>()).add(m);
        }
        return stages;
    }

    /** The groups of a stage's matches ("" for a stage without groups): group name → matches. */
    static Map<String, List<JsonObject>> groups(List<JsonObject> matches) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject m : matches) {
            groups.computeIfAbsent(Store.text(m, "group_name"), k -> new ArrayList<>()).add(m);
        }
        return groups;
    }

    static boolean knockout(List<JsonObject> stageMatches) {
        return stageMatches.get(0).has("knockout");
    }

    /** Standings of each table stage of the season, by group; teams of another province left out. */
    private static JsonArray seasonScore(Store store, Request r) {
        String province = "2".equals(r.param("competition_type")) ? r.param("province") : "";
        JsonArray result = new JsonArray();
        for (List<JsonObject> stage : stages(store, r.param("season_id")).values()) {
            if (knockout(stage)) {
                continue;
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : groups(stage).entrySet()) {
                JsonArray teams = new JsonArray();
                for (JsonObject row : table(store, g.getValue())) {
                    if (!province.isEmpty() && !province.equals(Store.text(row, "province"))) {
                        continue;
                    }
                    boolean leader = "1".equals(Store.text(row, "position"));
                    row.addProperty("color", leader ? "#FFF4E0" : "");
                    row.addProperty("name_zh", leader ? "晋级" : "");
                    teams.add(row);
                }
                JsonObject group = new JsonObject();
                group.addProperty("group_name", g.getKey());
                group.add("team_list", teams);
                groups.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("stage_name", Store.text(stage.get(0), "stage_name"));
            item.add("group_list", groups);
            result.add(item);
        }
        return result;
    }

    /** The whole season's table, ranked (the CUFA "名次" tab), teams of one province if given. */
    private static JsonArray cufaRank(Store store, Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject row : table(store, seasonMatches(store, r.param("season_id")))) {
            if (!r.param("province").isEmpty() && !r.param("province").equals(Store.text(row, "province"))) {
                continue;
            }
            JsonObject item = row.deepCopy();
            item.addProperty("logo", Store.text(row, "team_logo"));
            item.addProperty("competition_type", competitionType(store, r.param("competition_id")));
            result.add(item);
        }
        return result;
    }

    /** Team ranking value of a table row by team_rank_type. */
    private static long teamValue(JsonObject row, String type) {
        switch (type) {
            case "2": return number(Store.text(row, "goals_against"));
            case "3": return number(Store.text(row, "won"));
            case "4": return number(Store.text(row, "draw"));
            case "5": return number(Store.text(row, "loss"));
            case "6": return number(Store.text(row, "points"));
            case "7": return number(Store.text(row, "goals")) - number(Store.text(row, "goals_against"));
            case "8": return number(Store.text(row, "total"));
            default: return number(Store.text(row, "goals"));
        }
    }

    /** Teams of the season ordered by one figure (team_rank_type: goals, against, wins, ...). */
    private static JsonArray teamScore(Store store, Request r) {
        String type = r.param("team_rank_type");
        List<JsonObject> table = table(store, seasonMatches(store, r.param("season_id")));
        table.sort(Comparator.comparingLong((JsonObject o) -> -teamValue(o, type)));
        JsonArray result = new JsonArray();
        for (int i = 0; i < table.size(); i++) {
            JsonObject row = table.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("rank", String.valueOf(i + 1));
            item.addProperty("score", String.valueOf(teamValue(row, type)));
            item.addProperty("team_id", Store.text(row, "team_id"));
            item.addProperty("team_name", Store.text(row, "team_name"));
            item.addProperty("team_logo", Store.text(row, "team_logo"));
            item.addProperty("competition_type", competitionType(store, r.param("competition_id")));
            result.add(item);
        }
        return result;
    }

    /** Goals (play_rank_type 1), assists (2) or both (other types) per player in the matches. */
    static Map<String, Long> playerFigures(Store store, List<JsonObject> matches, String type) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject m : matches) {
            ids.add(Store.text(m, "match_id"));
        }
        Map<String, Long> figures = new LinkedHashMap<>();
        for (JsonObject g : store.list("data_goals")) {
            if (!ids.contains(Store.text(g, "match_id"))) {
                continue;
            }
            if (!"2".equals(type)) {
                figures.merge(Store.text(g, "player_id"), 1L, Long::sum);
            }
            if (!"1".equals(type) && !Store.text(g, "assist_id").isEmpty()) {
                figures.merge(Store.text(g, "assist_id"), 1L, Long::sum);
            }
        }
        return figures;
    }

    private static JsonArray playerScore(Store store, Request r) {
        List<Map.Entry<String, Long>> figures = new ArrayList<>(
                playerFigures(store, seasonMatches(store, r.param("season_id")), r.param("play_rank_type")).entrySet());
        figures.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray result = new JsonArray();
        for (int i = 0; i < figures.size(); i++) {
            JsonObject p = store.find("team_players", "player_id", figures.get(i).getKey());
            if (p == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("rank", String.valueOf(result.size() + 1));
            item.addProperty("score", String.valueOf(figures.get(i).getValue()));
            item.addProperty("player_id", Store.text(p, "player_id"));
            item.addProperty("player_name", Store.text(p, "name"));
            item.addProperty("player_logo", Store.text(p, "logo"));
            item.addProperty("team_logo", Store.text(team(store, Store.text(p, "team_id")), "logo"));
            item.addProperty("competition_type", competitionType(store, r.param("competition_id")));
            result.add(item);
        }
        return result;
    }

    // ---- schedules ------------------------------------------------------------------------

    /** The first round of the season with a match not finished yet, else its last round. */
    static JsonObject currentMatch(List<JsonObject> matches) {
        for (JsonObject m : matches) {
            if (!finished(m)) {
                return m;
            }
        }
        return matches.isEmpty() ? null : matches.get(matches.size() - 1);
    }

    /** Per stage its rounds; the current stage marks its current round (is_stage_round). */
    private static JsonArray rounds(Store store, String seasonId) {
        JsonObject current = currentMatch(seasonMatches(store, seasonId));
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> stage : stages(store, seasonId).entrySet()) {
            JsonArray rounds = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject m : stage.getValue()) {
                seen.add(Store.text(m, "round_num"));
            }
            seen.forEach(rounds::add);
            boolean isCurrent = Store.text(current, "stage_id").equals(stage.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("stage_id", stage.getKey());
            item.addProperty("stage_name", Store.text(stage.getValue().get(0), "stage_name"));
            item.addProperty("is_stage", isCurrent ? 1 : 0);
            item.addProperty("is_stage_round", isCurrent ? Store.text(current, "round_num") : "");
            item.add("round_list", rounds);
            result.add(item);
        }
        return result;
    }

    /** The matches of a stage and round ("0" or empty: the whole stage). */
    private static JsonArray roundMatches(Store store, Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject m : seasonMatches(store, r.param("season_id"))) {
            String round = r.param("round_num");
            if (!Store.text(m, "stage_id").equals(r.param("stage_id"))
                    || !round.isEmpty() && !"0".equals(round) && !round.equals(Store.text(m, "round_num"))) {
                continue;
            }
            JsonObject home = team(store, Store.text(m, "home_team_id")), away = team(store, Store.text(m, "away_team_id"));
            JsonObject item = new JsonObject();
            item.addProperty("match_id", Store.text(m, "match_id"));
            item.addProperty("match_status", Store.text(m, "status"));
            item.addProperty("match_time", time(m, "MM-dd HH:mm"));
            item.addProperty("group_name", Store.text(m, "group_name"));
            item.addProperty("home_name", Store.text(home, "name_zh"));
            item.addProperty("home_logo", Store.text(home, "logo"));
            item.addProperty("away_name", Store.text(away, "name_zh"));
            item.addProperty("away_logo", Store.text(away, "logo"));
            item.addProperty("home_normal_score", Store.text(m, "home_score"));
            item.addProperty("away_normal_score", Store.text(m, "away_score"));
            item.addProperty("home_penalty_score", m.has("home_penalty_score") ? Store.text(m, "home_penalty_score") : "0");
            item.addProperty("away_penalty_score", m.has("away_penalty_score") ? Store.text(m, "away_penalty_score") : "0");
            item.addProperty("home_overtime_score", "0");
            item.addProperty("away_overtime_score", "0");
            result.add(item);
        }
        return result;
    }

    /** A match's time (unix seconds) in the pattern, Beijing time. */
    static String time(JsonObject m, String pattern) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new java.util.Date(number(Store.text(m, "match_time")) * 1000));
    }

    /** Round id of a match for the older schedule calls: "stage_id-round_num". */
    private static String roundId(JsonObject m) {
        return Store.text(m, "stage_id") + "-" + Store.text(m, "round_num");
    }

    private static String roundName(JsonObject m) {
        String round = Store.text(m, "round_num");
        return Store.text(m, "stage_name") + ("0".equals(round) ? "" : "第" + round + "轮");
    }

    private static Reply stageRounds(Store store, String seasonId) {
        List<JsonObject> matches = seasonMatches(store, seasonId);
        if (matches.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "暂无赛程");
        }
        JsonArray rounds = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject m : matches) {
            if (seen.add(roundId(m))) {
                JsonObject item = new JsonObject();
                item.addProperty("round_id", roundId(m));
                item.addProperty("round_name", roundName(m));
                rounds.add(item);
            }
        }
        JsonObject current = currentMatch(matches);
        JsonObject currentStage = new JsonObject();
        currentStage.addProperty("round_id", roundId(current));
        currentStage.addProperty("round_name", roundName(current));
        JsonObject data = new JsonObject();
        data.add("currentStage", currentStage);
        data.add("stageRounds", rounds);
        return Reply.ok(data);
    }

    private static JsonArray stageRoundSchedule(Store store, Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject m : seasonMatches(store, r.param("season_id"))) {
            if (!roundId(m).equals(r.param("round_id"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("match_id", Store.text(m, "match_id"));
            item.addProperty("match_state", finished(m) ? FINISHED : "0");
            item.addProperty("match_timeline", number(Store.text(m, "match_time")));
            item.addProperty("home_score", Store.text(m, "home_score"));
            item.addProperty("away_score", Store.text(m, "away_score"));
            item.add("home_team", teamBean(store, Store.text(m, "home_team_id")));
            item.add("away_team", teamBean(store, Store.text(m, "away_team_id")));
            result.add(item);
        }
        return result;
    }

    private static JsonObject teamBean(Store store, String teamId) {
        JsonObject t = team(store, teamId);
        JsonObject bean = new JsonObject();
        bean.addProperty("name", Store.text(t, "name_zh"));
        bean.addProperty("team_logo", Store.text(t, "logo"));
        return bean;
    }

    /** The older league table: one rank group (rank_type 1), a table per group (2), with the knockout draw after them (3). */
    private static Reply leagueTable(Store store, String competitionId, String seasonId) {
        if (seasonId.isEmpty()) {
            JsonObject c = store.find("competitions", "competition_id", competitionId);
            seasonId = c == null ? "" : Store.text(c, "current_season_id");
        }
        List<JsonObject> matches = new ArrayList<>();
        List<List<JsonObject>> knockouts = new ArrayList<>();
        for (List<JsonObject> stage : stages(store, seasonId).values()) {
            if (!knockout(stage)) {
                matches.addAll(stage);
            } else {
                knockouts.add(stage);
            }
        }
        if (matches.isEmpty()) {
            return Reply.fail(1, "暂无积分榜");
        }
        JsonObject data = new JsonObject();
        Map<String, List<JsonObject>> groups = groups(matches);
        // the places: a team of the table that plays on in a knockout stage goes through
        List<String> through = new ArrayList<>();
        knockouts.forEach(stage -> through.addAll(teamsOf(store, stage)));
        JsonArray remarks = new JsonArray();
        if (!through.isEmpty()) {
            JsonObject remark = new JsonObject();
            remark.addProperty("color_val", "2E8B57");
            remark.addProperty("color_mean", "晋级");
            remarks.add(remark);
        }
        if (groups.size() > 1) {
            // a group stage: one table per group (rank_type 2), with the knockout draw after it (3)
            JsonArray scores = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("group_name", g.getKey());
                JsonArray rows = tableGroup(store, g.getValue(), seasonId).get(0).getAsJsonObject().getAsJsonArray("team_list");
                rows.forEach(row -> row.getAsJsonObject().addProperty("color_val",
                        through.contains(Store.text(row.getAsJsonObject(), "team_id")) ? "2E8B57" : ""));
                group.add("group_rank", rows);
                scores.add(group);
            }
            data.addProperty("rank_type", knockouts.isEmpty() ? 2 : 3);
            data.add("scores", scores);
            data.add("out_scores", knockouts.isEmpty() ? new JsonArray() : draw(store, knockouts));
        } else {
            data.addProperty("rank_type", 1);
            data.add("scores_list", tableGroup(store, matches, seasonId));
        }
        data.add("color_remarks", remarks);
        data.addProperty("explanation", "胜3分，平1分，负0分");
        return Reply.ok(data);
    }

    /**
     * The knockout draw in its 15 places: the last stage (the final) in the middle (7), each stage
     * before it (semi-finals, quarter-finals, last 16) split around it, its first half above
     * (6; 4-5; 0-3) and its second half below (8; 9-10; 11-14). Places of rounds not stored stay empty.
     */
    private static JsonArray draw(Store store, List<List<JsonObject>> knockouts) {
        JsonObject[] places = new JsonObject[15];
        for (int level = 0; level < 4 && level < knockouts.size(); level++) {
            List<JsonObject> stage = knockouts.get(knockouts.size() - 1 - level);
            int size = 1 << level;
            for (int i = 0; i < size && i < stage.size(); i++) {
                JsonObject m = stage.get(i), home = team(store, Store.text(m, "home_team_id")), away = team(store, Store.text(m, "away_team_id"));
                JsonObject pair = new JsonObject();
                pair.addProperty("left_team_id", Store.text(m, "home_team_id"));
                pair.addProperty("left_team_name", Store.text(home, "name_zh"));
                pair.addProperty("left_team_logo", Store.text(home, "logo"));
                pair.addProperty("right_team_id", Store.text(m, "away_team_id"));
                pair.addProperty("right_team_name", Store.text(away, "name_zh"));
                pair.addProperty("right_team_logo", Store.text(away, "logo"));
                JsonArray score = new JsonArray();
                if (finished(m)) {
                    score.add(Store.text(m, "home_score"));
                    score.add(Store.text(m, "away_score"));
                }
                pair.add("score", score);
                places[i < size / 2 ? 8 - size + i : 7 + i] = pair;
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject place : places) {
            result.add(place == null ? new JsonObject() : place);
        }
        return result;
    }

    /** A season table in the older row form (totle, win, flat, loss, goal, lose, integral). */
    static JsonArray tableGroup(Store store, List<JsonObject> matches, String seasonId) {
        JsonArray teams = new JsonArray();
        for (JsonObject row : table(store, matches)) {
            teams.add(oldRow(row, seasonId));
        }
        JsonObject group = new JsonObject();
        group.addProperty("rank_name", "");
        group.addProperty("color_val", "");
        group.addProperty("border_color_val", "");
        group.add("team_list", teams);
        JsonArray list = new JsonArray();
        list.add(group);
        return list;
    }

    static JsonObject oldRow(JsonObject row, String seasonId) {
        JsonObject item = new JsonObject();
        item.addProperty("season_id", seasonId);
        item.addProperty("team_id", Store.text(row, "team_id"));
        item.addProperty("totle", Store.text(row, "total"));
        item.addProperty("win", Store.text(row, "won"));
        item.addProperty("flat", Store.text(row, "draw"));
        item.addProperty("loss", Store.text(row, "loss"));
        item.addProperty("goal", Store.text(row, "goals"));
        item.addProperty("lose", Store.text(row, "goals_against"));
        item.addProperty("integral", Store.text(row, "points"));
        item.addProperty("deduction", "0");
        item.addProperty("rank", Store.text(row, "position"));
        item.addProperty("name", Store.text(row, "team_name"));
        item.addProperty("short_name", Store.text(row, "short_name"));
        item.addProperty("logo", Store.text(row, "team_logo"));
        return item;
    }

    // ---- transfers, world ranking, match info ---------------------------------------------------

    /** The transfer windows of the transfers, newest first, the first one current. */
    static JsonArray windows(List<JsonObject> transfers, String keyName, String dateName, String selected) {
        Map<String, String> windows = new LinkedHashMap<>();
        for (JsonObject t : transfers) {
            windows.put(Store.text(t, "windows_key"), Store.text(t, "windows_date"));
        }
        List<String> keys = new ArrayList<>(windows.keySet());
        keys.sort(Comparator.reverseOrder());
        JsonArray result = new JsonArray();
        for (String key : keys) {
            JsonObject w = new JsonObject();
            w.addProperty(keyName, key);
            w.addProperty(dateName, windows.get(key));
            w.addProperty("is_current", selected.isEmpty() ? result.size() == 0 : key.equals(selected));
            result.add(w);
        }
        return result;
    }

    /** The transfers of a competition's teams in one window (the newest when none is given). */
    private static JsonObject channelTransfers(Store store, Request r) {
        Set<String> teams = new LinkedHashSet<>(teamsOf(store, store.where("data_matches", "competition_id", r.param("competitionId"))));
        List<JsonObject> ofTeams = new ArrayList<>();
        for (JsonObject t : store.list("data_transfers")) {
            if (teams.contains(Store.text(t, "from_team_id")) || teams.contains(Store.text(t, "to_team_id"))) {
                ofTeams.add(t);
            }
        }
        JsonArray windows = windows(ofTeams, "windowsKey", "windowsDate", r.param("windowsKey"));
        String key = r.param("windowsKey");
        if (key.isEmpty() && windows.size() > 0) {
            key = Store.text(windows.get(0).getAsJsonObject(), "windowsKey");
        }
        JsonArray list = new JsonArray();
        long fee = 0;
        for (JsonObject t : ofTeams) {
            if (!key.equals(Store.text(t, "windows_key"))) {
                continue;
            }
            JsonObject from = team(store, Store.text(t, "from_team_id")), to = team(store, Store.text(t, "to_team_id"));
            JsonObject p = store.find("team_players", "player_id", Store.text(t, "player_id"));
            JsonObject player = new JsonObject();
            player.addProperty("id", Store.text(t, "player_id"));
            player.addProperty("name", p == null ? "" : Store.text(p, "name"));
            player.addProperty("headimage", p == null ? "" : Store.text(p, "logo"));
            JsonObject item = new JsonObject();
            item.addProperty("fromTeamChs", Store.text(from, "name_zh"));
            item.addProperty("fromTeamLogo", Store.text(from, "logo"));
            item.addProperty("toTeamChs", Store.text(to, "name_zh"));
            item.addProperty("toTeamLogo", Store.text(to, "logo"));
            item.addProperty("money", Store.text(t, "fee"));
            item.addProperty("transferTime", Store.text(t, "transfer_time"));
            item.addProperty("type", Store.text(t, "type"));
            item.add("playerInfo", player);
            list.add(item);
            fee += number(Store.text(t, "fee"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalFee", String.valueOf(fee));
        data.addProperty("totalPlayer", String.valueOf(list.size()));
        data.add("transferList", list);
        data.add("transferWindows", windows);
        return data;
    }

    /** The world ranking of a type (1 men, 2 women), ranked by score, ten a page. */
    private static Reply worldRank(Store store, Request r) {
        List<JsonObject> ranks = new ArrayList<>(store.where("data_world_ranks", "type", r.param("type")));
        ranks.sort(Comparator.comparingLong(o -> -number(Store.text(o, "score"))));
        JsonArray page = Store.page(ranks, r.intParam("page", 1), 10);
        int first = (r.intParam("page", 1) - 1) * 10;
        JsonArray result = new JsonArray();
        for (int i = 0; i < page.size(); i++) {
            JsonObject o = page.get(i).getAsJsonObject();
            int rank = first + i + 1;
            JsonObject item = new JsonObject();
            item.addProperty("rank", String.valueOf(rank));
            item.addProperty("rankChange", String.valueOf(number(Store.text(o, "previous_rank")) - rank));
            item.addProperty("score", Store.text(o, "score"));
            item.addProperty("scoreChange", String.valueOf(number(Store.text(o, "score")) - number(Store.text(o, "previous_score"))));
            item.addProperty("teamNameChs", Store.text(o, "team"));
            item.addProperty("updateTime", Store.text(o, "update_time"));
            result.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("ranks", result);
        return Reply.ok(data);
    }

    /** A match's title and summary (the minor-league info page). */
    private static Reply matchInfo(Store store, String matchId) {
        JsonObject m = store.find("data_matches", "match_id", matchId);
        if (m == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该比赛");
        }
        String home = Store.text(team(store, Store.text(m, "home_team_id")), "name_zh");
        String away = Store.text(team(store, Store.text(m, "away_team_id")), "name_zh");
        JsonObject competition = store.find("competitions", "competition_id", Store.text(m, "competition_id"));
        JsonObject data = new JsonObject();
        data.addProperty("title", home + " VS " + away);
        data.addProperty("description", Store.text(competition, "channel_name") + " " + roundName(m) + "："
                + (finished(m) ? home + " " + Store.text(m, "home_score") + "-" + Store.text(m, "away_score") + " " + away
                : home + "主场迎战" + away));
        return Reply.ok(data);
    }
}

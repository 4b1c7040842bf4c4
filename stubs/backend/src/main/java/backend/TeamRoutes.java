// Stands in for the app's backend: the team screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The calls of the team screens, on "team_teams" and "team_players", the data library's
 * matches, goals and transfers (see {@link DataRoutes}) and the followed teams ("team_follows": uid,
 * team_id, written by SpecialRoutes' fanTeam). A team's record and table position are computed
 * from the match results.
 */
public class TeamRoutes {
    private static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/football/info/getTeamHeadInfo", r -> withTeam(store, r.param("team_id"), t -> headInfo(store, t)));
        server.route("v3/football/info/getTeamSchedule", r -> withTeam(store, r.param("team_id"), t -> schedule(store, t, r.param("year"))));
        server.route("v3/football/info/getSeasonTeamCompetition", r -> withTeam(store, r.param("team_id"), t -> seasonTeamCompetitions(store, t)));
        server.route("v3/football/info/teamCompetitionSeason", r -> withTeam(store, r.param("team_id"), t -> competitionSeasons(store, t)));
        server.route("v3/football/info/getTeamData", r -> withTeam(store, r.param("team_id"), t -> teamData(store, t, r.param("season_id"))));
        server.route("v3/football/info/getTeamSeasonPlayerList", r -> withTeam(store, r.param("team_id"), t -> seasonPlayers(store, t, r.param("season_id"))));
        server.route("v3/football/info/getTeamInfo", r -> withTeam(store, r.param("team_id"), t -> information(t)));
        server.route("v3/football/info/getTeamTransferList", r -> withTeam(store, r.param("team_id"), t -> transferList(store, t, r.param("windows_key"))));
        server.route("v3/match/index/getTeamInfo", r -> withTeam(store, r.param("team_id"), t -> detail(store, t, r)));
        server.route("v2/jattention/recentMatch", r -> withTeam(store, r.param("team_id"), t -> recentMatches(store, t)));
        server.route("v2/jattention/teamScheduleYear", r -> withTeam(store, r.param("team_id"), t -> scheduleYear(store, t, r.param("year"))));
        server.route("v2/jattention/teamStat", r -> withTeam(store, r.param("team_id"), t -> teamStat(store, t)));
        server.route("v2/jattention/teamInf", r -> withTeam(store, r.param("team_id"), t -> teamInf(t)));
        server.route("v2/opta/match/teamIntegral", r -> teamIntegral(store, r.param("competition_id")));
        server.route("v3/match/data/getTeamJoinedCompetition", r -> withTeam(store, r.param("team_id"), t -> joinedCompetitions(store, t)));
        server.route("v3/match/data/getTeamPlayer", r -> withTeam(store, r.param("team_id"), t -> teamPlayers(store, t, r.param("season_id"))));
        server.route("v3/match/data/teamTransfer", r -> withTeam(store, r.param("teamId"), t -> teamTransfer(store, t, r.param("windowsKey"))));
        server.route("v3/match/enroll/getPlayerInfo", r -> memberInfo(store, r.param("player_id")));
        server.route("h5/data_detail.html", r -> withTeam(store, r.param("team_id"), t -> seasonPage(store, t, r.param("season_id"))));
    }

    private interface TeamAnswer {
        Object answer(JsonObject team);
    }

    /** Looks the team up by id (1000 when there is none) and answers from it. */
    private static Reply withTeam(Store store, String teamId, TeamAnswer answer) {
        JsonObject team = store.find("team_teams", "team_id", teamId);
        if (team == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该球队");
        }
        Object data = answer.answer(team);
        return data instanceof Reply ? (Reply) data : Reply.ok((com.google.gson.JsonElement) data);
    }

    private static String id(JsonObject team) {
        return Store.text(team, "team_id");
    }

    /** The team's matches in time order. */
    static List<JsonObject> matches(Store store, String teamId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : store.list("data_matches")) {
            if (teamId.equals(Store.text(m, "home_team_id")) || teamId.equals(Store.text(m, "away_team_id"))) {
                result.add(m);
            }
        }
        result.sort((a, b) -> Long.compare(DataRoutes.number(Store.text(a, "match_time")), DataRoutes.number(Store.text(b, "match_time"))));
        return result;
    }

    /** The team's league: the competition of its latest match that is not a cup, else of its latest match. */
    static String league(Store store, String teamId) {
        List<JsonObject> matches = matches(store, teamId);
        String any = "";
        for (int i = matches.size() - 1; i >= 0; i--) {
            String c = Store.text(matches.get(i), "competition_id");
            if (!DataRoutes.isCup(store, c)) {
                return c;
            }
            any = any.isEmpty() ? c : any;
        }
        return any;
    }

    static String currentSeason(Store store, String competitionId) {
        JsonObject c = store.find("competitions", "competition_id", competitionId);
        return c == null ? "" : Store.text(c, "current_season_id");
    }

    /** The team's row of its league's current season table, or null. */
    static JsonObject tableRow(Store store, String teamId) {
        String season = currentSeason(store, league(store, teamId));
        for (JsonObject row : DataRoutes.table(store, DataRoutes.seasonMatches(store, season))) {
            if (teamId.equals(Store.text(row, "team_id"))) {
                return row;
            }
        }
        return null;
    }

    /** "胜", "平" or "负" of a finished match for the team. */
    static String result(JsonObject m, String teamId) {
        boolean home = teamId.equals(Store.text(m, "home_team_id"));
        long mine = DataRoutes.number(Store.text(m, home ? "home_score" : "away_score"));
        long theirs = DataRoutes.number(Store.text(m, home ? "away_score" : "home_score"));
        return mine > theirs ? "胜" : mine == theirs ? "平" : "负";
    }

    static JsonObject maybeUser(Store store, Request r) {
        try {
            return AccountRoutes.currentUser(store, r);
        } catch (Reply.Failure f) {
            return null;
        }
    }

    static int year(JsonObject m) {
        Calendar c = Calendar.getInstance(ZONE);
        c.setTimeInMillis(DataRoutes.number(Store.text(m, "match_time")) * 1000);
        return c.get(Calendar.YEAR);
    }

    // ---- team page (new style) ----------------------------------------------------------------

    private static JsonObject headInfo(Store store, JsonObject t) {
        JsonObject data = new JsonObject();
        data.addProperty("name_zh", Store.text(t, "name_zh"));
        data.addProperty("name_en", Store.text(t, "name_en"));
        data.addProperty("short_name_en", Store.text(t, "short_name"));
        data.addProperty("logo", Store.text(t, "logo"));
        data.addProperty("country_logo", Store.text(t, "country_logo"));
        data.addProperty("country_name", Store.text(t, "country_name"));
        data.addProperty("national", Store.text(t, "national"));
        data.addProperty("foundation_time", Store.text(t, "foundation_time"));
        data.addProperty("found_loaction", Store.text(t, "found_location"));
        data.addProperty("market_value", Store.text(t, "market_value"));
        data.addProperty("market_value_currency", "€");
        JsonObject row = tableRow(store, id(t));
        data.addProperty("rank", row == null ? "" : Store.text(row, "position"));
        return data;
    }

    private static JsonObject scheduleBean(Store store, JsonObject m) {
        JsonObject home = DataRoutes.team(store, Store.text(m, "home_team_id"));
        JsonObject away = DataRoutes.team(store, Store.text(m, "away_team_id"));
        JsonObject competition = store.find("competitions", "competition_id", Store.text(m, "competition_id"));
        JsonObject item = new JsonObject();
        item.addProperty("match_id", Store.text(m, "match_id"));
        item.addProperty("competition_id", Store.text(m, "competition_id"));
        item.addProperty("name", Store.text(competition, "channel_name"));
        item.addProperty("short_name", Store.text(competition, "channel_name"));
        item.addProperty("match_time", Store.text(m, "match_time"));
        item.addProperty("status_id", Store.text(m, "status"));
        item.addProperty("stage_name", Store.text(m, "stage_name"));
        item.addProperty("group_num", Store.text(m, "group_name"));
        item.addProperty("round_num", Store.text(m, "round_num"));
        item.addProperty("is_guessing", 0);
        item.addProperty("home_id", id(home));
        item.addProperty("home_name", Store.text(home, "name_zh"));
        item.addProperty("home_logo", Store.text(home, "logo"));
        item.addProperty("home_score", Store.text(m, "home_score"));
        item.addProperty("home_normal_score", Store.text(m, "home_score"));
        item.addProperty("home_penalty_score", Store.text(m, "home_penalty_score"));
        item.addProperty("away_id", id(away));
        item.addProperty("away_name", Store.text(away, "name_zh"));
        item.addProperty("away_logo", Store.text(away, "logo"));
        item.addProperty("away_home_score", Store.text(m, "away_score"));
        item.addProperty("away_normal_score", Store.text(m, "away_score"));
        item.addProperty("away_penalty_score", Store.text(m, "away_penalty_score"));
        item.addProperty("competition_type", DataRoutes.competitionType(store, Store.text(m, "competition_id")));
        item.addProperty("exists_live_stream", "0");
        return item;
    }

    /** The years the team played in, ascending. */
    private static List<Integer> years(List<JsonObject> matches) {
        Set<Integer> years = new java.util.TreeSet<>();
        for (JsonObject m : matches) {
            years.add(year(m));
        }
        return new ArrayList<>(years);
    }

    /** The year asked, else the year of the team's next match (else of its last). */
    private static int pickYear(List<JsonObject> matches, String year) {
        if (!year.trim().isEmpty() && DataRoutes.number(year) > 0) {
            return (int) DataRoutes.number(year);
        }
        JsonObject current = DataRoutes.currentMatch(matches);
        return current == null ? Calendar.getInstance(ZONE).get(Calendar.YEAR) : year(current);
    }

    private static void yearLinks(JsonObject data, List<JsonObject> matches, int year) {
        List<Integer> years = years(matches);
        int at = years.indexOf(year);
        data.addProperty("last_year", at > 0 ? String.valueOf(years.get(at - 1)) : "");
        data.addProperty("next_year", at >= 0 && at < years.size() - 1 ? String.valueOf(years.get(at + 1)) : "");
    }

    /** The team's matches of one year, by month ("yyyy-MM"), with the year links. */
    private static JsonObject schedule(Store store, JsonObject t, String yearParam) {
        List<JsonObject> matches = matches(store, id(t));
        int year = pickYear(matches, yearParam);
        Map<String, JsonArray> months = new LinkedHashMap<>();
        String near = "";
        for (JsonObject m : matches) {
            if (year(m) != year) {
                continue;
            }
            Calendar c = Calendar.getInstance(ZONE);
            c.setTimeInMillis(DataRoutes.number(Store.text(m, "match_time")) * 1000);
            String month = String.format("%d-%02d", year, c.get(Calendar.MONTH) + 1);
            months.computeIfAbsent(month, k -> new JsonArray()).add(scheduleBean(store, m));
            if (near.isEmpty() && !DataRoutes.finished(m)) {
                near = Store.text(m, "match_id");
            }
        }
        JsonArray schedules = new JsonArray();
        for (Map.Entry<String, JsonArray> e : months.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("time", e.getKey());
            item.add("schedule", e.getValue());
            schedules.add(item);
        }
        JsonObject data = new JsonObject();
        yearLinks(data, matches, year);
        data.addProperty("near_match", near);
        data.add("schedules", schedules);
        return data;
    }

    /** The competitions the team played in, each with the seasons it played. */
    private static Map<String, Set<String>> competitionsOf(Store store, String teamId) {
        Map<String, Set<String>> result = new LinkedHashMap<>();
        for (JsonObject m : matches(store, teamId)) {
            result.computeIfAbsent(Store.text(m, "competition_id"), k -> new LinkedHashSet<>()).add(Store.text(m, "season_id"));
        }
        return result;
    }

    private static JsonObject season(Store store, String seasonId) {
        JsonObject s = store.find("seasons", "season_id", seasonId);
        return s == null ? new JsonObject() : s;
    }

    private static JsonArray seasonTeamCompetitions(Store store, JsonObject t) {
        JsonArray result = new JsonArray();
        String league = league(store, id(t));
        for (Map.Entry<String, Set<String>> e : competitionsOf(store, id(t)).entrySet()) {
            JsonObject competition = store.find("competitions", "competition_id", e.getKey());
            JsonArray seasons = new JsonArray();
            List<String> ids = new ArrayList<>(e.getValue());
            Collections.reverse(ids);
            for (String s : ids) {
                JsonObject item = new JsonObject();
                item.addProperty("gameId", e.getKey());
                item.addProperty("season_id", s);
                item.addProperty("season_name", Store.text(season(store, s), "season_name"));
                item.addProperty("short_season_name", Store.text(season(store, s), "year"));
                item.addProperty("is_current", s.equals(currentSeason(store, e.getKey())));
                seasons.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("short_name_zh", Store.text(competition, "channel_name"));
            item.addProperty("is_current", e.getKey().equals(league));
            item.add("seasonList", seasons);
            result.add(item);
        }
        return result;
    }

    private static JsonObject competitionSeasons(Store store, JsonObject t) {
        JsonArray competitions = new JsonArray();
        for (Map.Entry<String, Set<String>> e : competitionsOf(store, id(t)).entrySet()) {
            JsonArray seasons = new JsonArray();
            JsonArray stages = new JsonArray();
            Set<String> stageIds = new LinkedHashSet<>();
            for (String s : e.getValue()) {
                JsonObject item = new JsonObject();
                item.addProperty("season_id", s);
                item.addProperty("season_name", Store.text(season(store, s), "season_name"));
                item.addProperty("is_current", s.equals(currentSeason(store, e.getKey())));
                seasons.add(item);
                for (JsonObject m : DataRoutes.seasonMatches(store, s)) {
                    if (stageIds.add(Store.text(m, "stage_id"))) {
                        JsonObject stage = new JsonObject();
                        stage.addProperty("stage_id", Store.text(m, "stage_id"));
                        stage.addProperty("stage_name", Store.text(m, "stage_name"));
                        stage.addProperty("is_current", s.equals(currentSeason(store, e.getKey())));
                        stages.add(stage);
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("competition_id", e.getKey());
            item.addProperty("competition_name", Store.text(store.find("competitions", "competition_id", e.getKey()), "channel_name"));
            item.add("seasons", seasons);
            item.add("stages", stages);
            competitions.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("competitions", competitions);
        return data;
    }

    /** The team's matches of a season (its league's current season when none is given). */
    private static List<JsonObject> seasonMatchesOf(Store store, String teamId, String seasonId) {
        if (DataRoutes.number(seasonId) <= 0) {
            seasonId = currentSeason(store, league(store, teamId));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : matches(store, teamId)) {
            if (seasonId.equals(Store.text(m, "season_id"))) {
                result.add(m);
            }
        }
        return result;
    }

    private static JsonObject leader(Store store, Map<String, Long> figures, String teamId) {
        JsonObject best = new JsonObject();
        long most = 0;
        for (Map.Entry<String, Long> e : figures.entrySet()) {
            JsonObject p = store.find("team_players", "player_id", e.getKey());
            if (p != null && teamId.equals(Store.text(p, "team_id")) && e.getValue() > most) {
                most = e.getValue();
                best.addProperty("player_id", e.getKey());
                best.addProperty("player_name", Store.text(p, "name"));
                best.addProperty("logo", Store.text(p, "logo"));
                best.addProperty("number", String.valueOf(most));
            }
        }
        return best;
    }

    /** Record, attack and defence figures and the top scorer / assister of the team in a season. */
    private static JsonObject teamData(Store store, JsonObject t, String seasonId) {
        List<JsonObject> matches = seasonMatchesOf(store, id(t), seasonId);
        long win = 0, flat = 0, loss = 0, goals = 0, against = 0;
        StringBuilder five = new StringBuilder();
        for (JsonObject m : matches) {
            if (!DataRoutes.finished(m)) {
                continue;
            }
            String r = result(m, id(t));
            win += r.equals("胜") ? 1 : 0;
            flat += r.equals("平") ? 1 : 0;
            loss += r.equals("负") ? 1 : 0;
            boolean home = id(t).equals(Store.text(m, "home_team_id"));
            goals += DataRoutes.number(Store.text(m, home ? "home_score" : "away_score"));
            against += DataRoutes.number(Store.text(m, home ? "away_score" : "home_score"));
            five.append(r);
        }
        JsonObject row = null;
        if (!matches.isEmpty()) {
            for (JsonObject r : DataRoutes.table(store, DataRoutes.seasonMatches(store, Store.text(matches.get(0), "season_id")))) {
                row = id(t).equals(Store.text(r, "team_id")) ? r : row;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("win", String.valueOf(win));
        record.addProperty("flat", String.valueOf(flat));
        record.addProperty("loss", String.valueOf(loss));
        record.addProperty("rank", row == null ? "" : Store.text(row, "position"));
        record.addProperty("five", five.toString());
        JsonObject inner = new JsonObject();
        inner.addProperty("win", String.valueOf(win));
        inner.addProperty("flat", String.valueOf(flat));
        inner.addProperty("loss", String.valueOf(loss));
        record.add("record", inner);
        JsonObject attack = blank(new JsonObject(), "penalty", "shots", "shots_on_target");
        attack.addProperty("goals", String.valueOf(goals));
        JsonObject defense = blank(new JsonObject(), "tackles", "interceptions", "clearances");
        defense.addProperty("goals_against", String.valueOf(against));
        // figures the results don't hold (passes, cards, ...) are sent empty; the page shows "-"
        Map<String, Long> appearances = new LinkedHashMap<>();
        for (JsonObject p : store.where("team_players", "team_id", id(t))) {
            appearances.put(Store.text(p, "player_id"), win + flat + loss);
        }
        JsonObject crux = new JsonObject();
        crux.add("goals", leader(store, DataRoutes.playerFigures(store, matches, "1"), id(t)));
        crux.add("assists", leader(store, DataRoutes.playerFigures(store, matches, "2"), id(t)));
        crux.add("court", leader(store, appearances, id(t)));
        for (String figure : new String[]{"goals", "assists", "court", "passes", "interceptions", "clearances"}) {
            crux.add(figure, blank(crux.has(figure) ? crux.getAsJsonObject(figure) : new JsonObject(), "player_id", "player_name", "logo", "number"));
        }
        JsonObject radar = new JsonObject();
        radar.addProperty("attack", String.valueOf(goals));
        JsonObject data = new JsonObject();
        data.add("record", record);
        data.add("attack", attack);
        data.add("defense", defense);
        data.add("control", blank(new JsonObject(), "passes", "passes_accuracy", "crosses_accuracy", "ball_possession"));
        data.add("discipline", blank(new JsonObject(), "fouls", "yellow_cards", "red_cards", "yellow2red_cards"));
        data.add("radar", radar);
        data.add("crux", crux);
        return data;
    }

    /** The object with "" for each of the fields it lacks. */
    private static JsonObject blank(JsonObject o, String... fields) {
        for (String f : fields) {
            if (!o.has(f)) {
                o.addProperty(f, "");
            }
        }
        return o;
    }

    /** The squad by position, with each player's matches, goals and assists in the season. */
    private static JsonObject seasonPlayers(Store store, JsonObject t, String seasonId) {
        List<JsonObject> matches = seasonMatchesOf(store, id(t), seasonId);
        Map<String, Long> goals = DataRoutes.playerFigures(store, matches, "1");
        Map<String, Long> assists = DataRoutes.playerFigures(store, matches, "2");
        long played = 0;
        for (JsonObject m : matches) {
            played += DataRoutes.finished(m) ? 1 : 0;
        }
        Map<String, JsonArray> positions = new LinkedHashMap<>();
        for (JsonObject p : store.where("team_players", "team_id", id(t))) {
            // the pages read the position as its code: F, M, D or G
            String code = String.valueOf("FMDG".charAt("前锋中场后卫门将".indexOf(Store.text(p, "position")) / 2));
            JsonObject item = new JsonObject();
            item.addProperty("player_id", Store.text(p, "player_id"));
            item.addProperty("short_name_zh", Store.text(p, "name"));
            item.addProperty("jersey", Store.text(p, "number"));
            item.addProperty("logo", Store.text(p, "logo"));
            item.addProperty("position", code);
            item.addProperty("market_value", Store.text(p, "market_value"));
            item.addProperty("matches", String.valueOf(played));
            item.addProperty("goals", String.valueOf(goals.getOrDefault(Store.text(p, "player_id"), 0L)));
            item.addProperty("assists", String.valueOf(assists.getOrDefault(Store.text(p, "player_id"), 0L)));
            positions.computeIfAbsent(code, k -> new JsonArray()).add(item);
        }
        JsonArray players = new JsonArray();
        for (Map.Entry<String, JsonArray> e : positions.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("position", e.getKey());
            item.add("list", e.getValue());
            players.add(item);
        }
        JsonArray managers = new JsonArray();
        if (!Store.text(t, "manager_name").isEmpty()) {
            JsonObject data = teamData(store, t, seasonId).getAsJsonObject("record");
            JsonObject manager = new JsonObject();
            manager.addProperty("manager_name", Store.text(t, "manager_name"));
            manager.addProperty("manager_logo", "");
            manager.addProperty("job", "主教练");
            manager.addProperty("win", Store.text(data, "win"));
            manager.addProperty("draw", Store.text(data, "flat"));
            manager.addProperty("lose", Store.text(data, "loss"));
            managers.add(manager);
        }
        JsonObject data = new JsonObject();
        data.add("manager_list", managers);
        data.add("player_list", players);
        return data;
    }

    private static JsonObject information(JsonObject t) {
        JsonObject data = new JsonObject();
        data.addProperty("desc", Store.text(t, "desc"));
        data.addProperty("foundation_time", Store.text(t, "foundation_time"));
        data.addProperty("manager_name", Store.text(t, "manager_name"));
        data.addProperty("market_value", Store.text(t, "market_value"));
        data.addProperty("website", Store.text(t, "website"));
        data.add("team_honors", t.has("honors") ? t.get("honors") : new JsonArray());
        data.add("venue_info", t.has("venue") ? t.get("venue") : new JsonObject());
        return data;
    }

    /** The team's transfers (in and out) of one window, with the totals. */
    private static List<JsonObject> transfersOf(Store store, String teamId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject tr : store.list("data_transfers")) {
            if (teamId.equals(Store.text(tr, "from_team_id")) || teamId.equals(Store.text(tr, "to_team_id"))) {
                result.add(tr);
            }
        }
        return result;
    }

    private static String pickWindow(JsonArray windows, String keyName, String key) {
        return !key.isEmpty() || windows.size() == 0 ? key : Store.text(windows.get(0).getAsJsonObject(), keyName);
    }

    private static JsonObject transferList(Store store, JsonObject t, String windowsKey) {
        List<JsonObject> all = transfersOf(store, id(t));
        JsonArray windows = DataRoutes.windows(all, "windows_key", "windows_date", windowsKey);
        String key = pickWindow(windows, "windows_key", windowsKey);
        int in = 0, out = 0;
        long inFee = 0, outFee = 0;
        JsonArray details = new JsonArray();
        for (JsonObject tr : all) {
            if (!key.equals(Store.text(tr, "windows_key"))) {
                continue;
            }
            boolean incoming = id(t).equals(Store.text(tr, "to_team_id"));
            long fee = DataRoutes.number(Store.text(tr, "fee"));
            if (incoming) {
                in++;
                inFee += fee;
            } else {
                out++;
                outFee += fee;
            }
            JsonObject from = DataRoutes.team(store, Store.text(tr, "from_team_id")), to = DataRoutes.team(store, Store.text(tr, "to_team_id"));
            JsonObject p = store.find("team_players", "player_id", Store.text(tr, "player_id"));
            JsonObject player = new JsonObject();
            player.addProperty("id", Store.text(tr, "player_id"));
            player.addProperty("name", p == null ? "" : Store.text(p, "name"));
            player.addProperty("age", p == null ? "" : Store.text(p, "age"));
            player.addProperty("headimage", p == null ? "" : Store.text(p, "logo"));
            player.addProperty("position", p == null ? "" : Store.text(p, "position"));
            player.addProperty("country", p == null ? "" : Store.text(p, "nation"));
            JsonObject item = new JsonObject();
            item.addProperty("transfer_time", Store.text(tr, "transfer_time"));
            item.addProperty("from_team_id", id(from));
            item.addProperty("from_team_name", Store.text(from, "name_zh"));
            item.addProperty("from_team_logo", Store.text(from, "logo"));
            item.addProperty("to_team_id", id(to));
            item.addProperty("to_team_name", Store.text(to, "name_zh"));
            item.addProperty("to_team_logo", Store.text(to, "logo"));
            item.addProperty("transfer_fee", Store.text(tr, "fee"));
            item.addProperty("transfer_type", Store.text(tr, "type"));
            item.add("player_info", player);
            details.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("transfer_in_player_num", in);
        data.addProperty("transfer_out_player_num", out);
        data.addProperty("transfer_in_fee", inFee);
        data.addProperty("transfer_out_fee", outFee);
        data.addProperty("profit_loss", outFee - inFee);
        data.add("transfer_windows", windows);
        data.add("transfer_details", details);
        return data;
    }

    /** The same transfers in the older camel-case form. */
    private static JsonObject teamTransfer(Store store, JsonObject t, String windowsKey) {
        JsonObject list = transferList(store, t, windowsKey);
        JsonObject data = new JsonObject();
        data.add("transferInPlayer", list.get("transfer_in_player_num"));
        data.add("transferOutPlayer", list.get("transfer_out_player_num"));
        data.add("transferInFee", list.get("transfer_in_fee"));
        data.add("transferOutFee", list.get("transfer_out_fee"));
        data.add("ProfitLoss", list.get("profit_loss"));
        JsonArray windows = new JsonArray();
        for (com.google.gson.JsonElement e : list.getAsJsonArray("transfer_windows")) {
            JsonObject w = new JsonObject();
            w.add("windowsKey", e.getAsJsonObject().get("windows_key"));
            w.add("windowsDate", e.getAsJsonObject().get("windows_date"));
            w.add("is_current", e.getAsJsonObject().get("is_current"));
            windows.add(w);
        }
        data.add("transferWindows", windows);
        JsonArray transfers = new JsonArray();
        for (com.google.gson.JsonElement e : list.getAsJsonArray("transfer_details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("transferTime", d.get("transfer_time"));
            item.add("fromTeamId", d.get("from_team_id"));
            item.add("fromTeamChs", d.get("from_team_name"));
            item.add("fromTeamLogo", d.get("from_team_logo"));
            item.add("toTeamId", d.get("to_team_id"));
            item.add("toTeamChs", d.get("to_team_name"));
            item.add("toTeamLogo", d.get("to_team_logo"));
            item.add("money", d.get("transfer_fee"));
            item.add("type", d.get("transfer_type"));
            JsonObject player = d.getAsJsonObject("player_info").deepCopy();
            player.addProperty("age", (int) DataRoutes.number(Store.text(player, "age")));
            item.add("playerInfo", player);
            transfers.add(item);
        }
        data.add("transferList", transfers);
        return data;
    }

    // ---- followed-team page (older style) -----------------------------------------------------

    private static boolean follows(Store store, JsonObject user, String teamId) {
        if (user == null) {
            return false;
        }
        for (JsonObject f : store.where("team_follows", "uid", Store.text(user, "uid"))) {
            if (teamId.equals(Store.text(f, "team_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject detail(Store store, JsonObject t, Request r) {
        String teamId = id(t);
        String league = league(store, teamId);
        List<JsonObject> finished = new ArrayList<>();
        long win = 0, flat = 0, loss = 0;
        for (JsonObject m : matches(store, teamId)) {
            if (DataRoutes.finished(m)) {
                finished.add(m);
                String res = result(m, teamId);
                win += res.equals("胜") ? 1 : 0;
                flat += res.equals("平") ? 1 : 0;
                loss += res.equals("负") ? 1 : 0;
            }
        }
        List<JsonObject> recent = finished.subList(Math.max(0, finished.size() - 5), finished.size());
        StringBuilder results = new StringBuilder();
        for (JsonObject m : recent) {
            results.append(results.length() == 0 ? "" : " ").append(result(m, teamId));
        }
        JsonObject row = tableRow(store, teamId);
        JsonObject data = new JsonObject();
        data.addProperty("team_id", teamId);
        data.addProperty("competition_id", league);
        data.addProperty("competition_name", Store.text(store.find("competitions", "competition_id", league), "channel_name"));
        data.addProperty("name", Store.text(t, "name_zh"));
        data.addProperty("short_name", Store.text(t, "short_name"));
        data.addProperty("en_name", Store.text(t, "name_en"));
        data.addProperty("team_logo", Store.text(t, "logo"));
        data.addProperty("logo", Store.text(t, "logo"));
        data.addProperty("is_follow", follows(store, maybeUser(store, r), teamId) ? 1 : 0);
        data.addProperty("found_date", Store.text(t, "foundation_time"));
        data.addProperty("area", Store.text(t, "province"));
        data.addProperty("subtitle", Store.text(t, "foundation_time") + "年成立/" + Store.text(t, "province"));
        data.addProperty("total_values", Store.text(t, "market_value"));
        data.addProperty("world_ranking", row == null ? "" : "联赛第" + Store.text(row, "position"));
        data.addProperty("win", win);
        data.addProperty("flat", flat);
        data.addProperty("loss", loss);
        data.addProperty("match_count", recent.size());
        data.addProperty("recent_match_result", results.toString());
        data.addProperty("is_cufa", "2".equals(DataRoutes.competitionType(store, league)) ? "1" : "0");
        return data;
    }

    private static JsonObject recentBean(Store store, JsonObject m) {
        JsonObject home = DataRoutes.team(store, Store.text(m, "home_team_id"));
        JsonObject away = DataRoutes.team(store, Store.text(m, "away_team_id"));
        JsonObject item = new JsonObject();
        item.addProperty("match_id", Store.text(m, "match_id"));
        item.addProperty("competition_name", Store.text(store.find("competitions", "competition_id", Store.text(m, "competition_id")), "channel_name"));
        item.addProperty("round", Store.text(m, "round_num"));
        item.addProperty("round_name", Store.text(m, "stage_name"));
        item.addProperty("home_team_id", id(home));
        item.addProperty("home_team_name", Store.text(home, "name_zh"));
        item.addProperty("home_team_logo", Store.text(home, "logo"));
        item.addProperty("home_score", Store.text(m, "home_score"));
        item.addProperty("away_team_id", id(away));
        item.addProperty("away_team_name", Store.text(away, "name_zh"));
        item.addProperty("away_team_logo", Store.text(away, "logo"));
        item.addProperty("away_score", Store.text(m, "away_score"));
        return item;
    }

    /** The team's last finished matches, newest first (at most 5). */
    private static JsonObject recentMatches(Store store, JsonObject t) {
        List<JsonObject> matches = matches(store, id(t));
        JsonArray recent = new JsonArray();
        for (int i = matches.size() - 1; i >= 0 && recent.size() < 5; i--) {
            if (DataRoutes.finished(matches.get(i))) {
                JsonObject item = recentBean(store, matches.get(i));
                item.addProperty("match_time", DataRoutes.number(Store.text(matches.get(i), "match_time")));
                recent.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("recent_matchs", recent);
        return data;
    }

    /** The team's matches of one year (near_match: the index of its next match). */
    private static JsonObject scheduleYear(Store store, JsonObject t, String yearParam) {
        List<JsonObject> matches = matches(store, id(t));
        int year = pickYear(matches, yearParam);
        JsonArray schedules = new JsonArray();
        int near = -1;
        for (JsonObject m : matches) {
            if (year(m) != year) {
                continue;
            }
            if (near < 0 && !DataRoutes.finished(m)) {
                near = schedules.size();
            }
            JsonObject item = recentBean(store, m);
            item.addProperty("match_time", Store.text(m, "match_time"));
            item.addProperty("match_state", Store.text(m, "status"));
            item.addProperty("plan_count", "0");
            schedules.add(item);
        }
        JsonObject data = new JsonObject();
        yearLinks(data, matches, year);
        data.addProperty("near_match", Math.max(near, 0));
        data.add("schedules", schedules);
        return data;
    }

    /** The team's league figures: points, position, record, goals, the table and key players. */
    private static Reply teamStat(Store store, JsonObject t) {
        JsonObject row = tableRow(store, id(t));
        if (row == null) {
            return Reply.fail(Reply.NOT_FOUND, "暂无数据");
        }
        String season = currentSeason(store, league(store, id(t)));
        List<JsonObject> matches = DataRoutes.seasonMatches(store, season);
        JsonObject data = new JsonObject();
        data.addProperty("team_integral", Store.text(row, "points"));
        data.addProperty("rank", Store.text(row, "position"));
        data.addProperty("total_win", Store.text(row, "won"));
        data.addProperty("total_flat", Store.text(row, "draw"));
        data.addProperty("total_loss", Store.text(row, "loss"));
        data.addProperty("goal", Store.text(row, "goals"));
        data.addProperty("goals_conceded", Store.text(row, "goals_against"));
        data.add("team_rank", DataRoutes.tableGroup(store, matches, season).get(0).getAsJsonObject().get("team_list"));
        JsonArray keys = new JsonArray();
        String[][] kinds = {{"1", "进球"}, {"2", "助攻"}};
        for (String[] kind : kinds) {
            JsonObject best = leader(store, DataRoutes.playerFigures(store, matches, kind[0]), id(t));
            if (best.has("player_id")) {
                JsonObject item = new JsonObject();
                item.add("player_id", best.get("player_id"));
                item.add("player_name", best.get("player_name"));
                item.add("player_image", best.get("logo"));
                item.add("key_num", best.get("number"));
                item.addProperty("key_type", kind[1]);
                keys.add(item);
            }
        }
        data.add("key_player", keys);
        return Reply.ok(data);
    }

    private static JsonObject pair(String left, String right) {
        JsonObject item = new JsonObject();
        item.addProperty("left", left);
        item.addProperty("right", right);
        item.addProperty("open", false);
        return item;
    }

    /** The team's profile: its honours (type 1: name and its seasons) and its facts (type 2). */
    private static JsonObject teamInf(JsonObject t) {
        JsonArray honors = new JsonArray();
        if (t.has("honors")) {
            for (com.google.gson.JsonElement h : t.getAsJsonArray("honors")) {
                honors.add(pair(Store.text(h.getAsJsonObject(), "honors_name"), Store.text(h.getAsJsonObject(), "years")));
            }
        }
        JsonArray basic = new JsonArray();
        basic.add(pair("成立时间", Store.text(t, "foundation_time")));
        basic.add(pair("所在地", Store.text(t, "province")));
        basic.add(pair("主教练", Store.text(t, "manager_name")));
        JsonObject venue = t.has("venue") ? t.getAsJsonObject("venue") : new JsonObject();
        basic.add(pair("主场", Store.text(venue, "name_zh")));
        if (!Store.text(t, "desc").isEmpty()) {
            basic.add(pair("简介", Store.text(t, "desc")));
        }
        JsonArray info = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("title", "球队荣誉");
        first.addProperty("type", 1);
        first.add("array", honors);
        info.add(first);
        JsonObject second = new JsonObject();
        second.addProperty("title", "球队资料");
        second.addProperty("type", 2);
        second.add("array", basic);
        info.add(second);
        JsonObject data = new JsonObject();
        data.add("info", info);
        return data;
    }

    /**
     * The current season table of a competition for the followed-team page: rank_type 1 with the
     * rows in "scores", or rank_type 2 with one table per group.
     */
    private static Reply teamIntegral(Store store, String competitionId) {
        String season = currentSeason(store, competitionId);
        List<JsonObject> matches = new ArrayList<>();
        for (List<JsonObject> stage : DataRoutes.stages(store, season).values()) {
            if (!DataRoutes.knockout(stage)) {
                matches.addAll(stage);
            }
        }
        if (matches.isEmpty()) {
            return Reply.fail(1, "暂无积分榜");
        }
        Map<String, List<JsonObject>> groups = DataRoutes.groups(matches);
        JsonArray scores = new JsonArray();
        if (groups.size() > 1) {
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("group_name", g.getKey());
                group.add("group_rank", DataRoutes.tableGroup(store, g.getValue(), season).get(0).getAsJsonObject().get("team_list"));
                scores.add(group);
            }
        } else {
            scores = DataRoutes.tableGroup(store, matches, season).get(0).getAsJsonObject().getAsJsonArray("team_list");
        }
        JsonObject data = new JsonObject();
        data.addProperty("rank_type", groups.size() > 1 ? 2 : 1);
        data.add("scores", scores);
        data.add("color_remarks", new JsonArray());
        data.addProperty("explanation", "");
        return Reply.ok(data);
    }

    private static JsonArray joinedCompetitions(Store store, JsonObject t) {
        JsonArray result = new JsonArray();
        String league = league(store, id(t));
        for (Map.Entry<String, Set<String>> e : competitionsOf(store, id(t)).entrySet()) {
            JsonObject c = store.find("competitions", "competition_id", e.getKey());
            JsonArray seasons = new JsonArray();
            for (String s : e.getValue()) {
                seasons.add(season(store, s));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("name", Store.text(c, "channel_name"));
            item.addProperty("short_name", Store.text(c, "channel_name"));
            item.addProperty("logo", "");
            item.addProperty("current_season_id", Store.text(c, "current_season_id"));
            item.addProperty("current_season", Store.text(season(store, Store.text(c, "current_season_id")), "season_name"));
            item.addProperty("competition_season_id", Store.text(c, "current_season_id"));
            item.addProperty("is_current", e.getKey().equals(league));
            item.add("seasonList", seasons);
            result.add(item);
        }
        return result;
    }

    private static JsonArray teamPlayers(Store store, JsonObject t, String seasonId) {
        JsonObject squad = seasonPlayers(store, t, seasonId);
        JsonArray result = new JsonArray();
        for (com.google.gson.JsonElement position : squad.getAsJsonArray("player_list")) {
            for (com.google.gson.JsonElement e : position.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject player = store.find("team_players", "player_id", Store.text(p, "player_id"));
                JsonObject item = new JsonObject();
                item.add("id", p.get("player_id"));
                item.add("name", p.get("short_name_zh"));
                item.add("number", p.get("jersey"));
                item.addProperty("place", Store.text(player, "position"));
                item.add("head_image", p.get("logo"));
                item.add("appearances", p.get("matches"));
                item.add("goals", p.get("goals"));
                item.add("assist", p.get("assists"));
                item.add("values", p.get("market_value"));
                item.addProperty("start_date", Store.text(player, "start_date"));
                item.addProperty("type", 2);
                result.add(item);
            }
        }
        // type 1: the latest signing, shown apart above the squad
        JsonObject latest = null;
        for (com.google.gson.JsonElement e : result) {
            JsonObject p = e.getAsJsonObject();
            latest = latest == null || Store.text(p, "start_date").compareTo(Store.text(latest, "start_date")) > 0 ? p : latest;
        }
        if (latest != null) {
            latest.addProperty("type", 1);
        }
        return result;
    }

    /** The team's season data page (its name, record, goals and squad figures in a season). */
    private static JsonObject seasonPage(Store store, JsonObject t, String seasonId) {
        JsonObject data = teamData(store, t, seasonId);
        data.addProperty("team_name", Store.text(t, "name_zh"));
        data.add("players", seasonPlayers(store, t, seasonId).get("player_list"));
        return data;
    }

    /** A team member's card: a team player's, else a signed-up member's (by user id) from the sign-up. */
    private static Reply memberInfo(Store store, String playerId) {
        JsonObject p = store.find("team_players", "player_id", playerId);
        JsonObject signup = p == null ? store.find("player_signups", "uid", playerId) : null;
        if (signup != null) {
            p = signup.deepCopy();
            p.addProperty("ethnic", Store.text(signup, "nation"));
            p.addProperty("school", Store.text(signup, "school_name"));
            p.addProperty("major", Store.text(signup, "major_name"));
            p.addProperty("grade", Store.text(signup, "educational_background") + "-" + Store.text(signup, "join_year") + "级");
            p.addProperty("logo", Store.text(signup, "head_portrait"));
        }
        if (p == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该球员");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", Store.text(p, "name"));
        data.addProperty("num", Store.text(p, "number"));
        data.addProperty("position", Store.text(p, "position"));
        data.addProperty("sex", "1".equals(Store.text(p, "sex")) ? "男" : "2".equals(Store.text(p, "sex")) ? "女" : "");
        data.addProperty("age", Store.text(p, "age"));
        data.addProperty("height", Store.text(p, "height"));
        data.addProperty("weight", Store.text(p, "weight"));
        data.addProperty("nation", Store.text(p, "ethnic"));
        data.addProperty("shcool", Store.text(p, "school"));
        data.addProperty("major", Store.text(p, "major"));
        data.addProperty("grade", Store.text(p, "grade"));
        data.addProperty("signature", Store.text(p, "signature"));
        data.addProperty("head_image_small", Store.text(p, "logo"));
        return Reply.ok(data);
    }
}

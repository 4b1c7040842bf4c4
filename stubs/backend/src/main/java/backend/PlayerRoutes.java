// Stands in for the app's backend: the player, referee and CUFA enrollment screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls of the player, referee and CUFA enrollment screens, on the Store's collections:
 * people ("player_people": players and coaches with profile and career; the team and match players
 * answer from their own records, see player), their season figures ("player_stats", one record per
 * player, competition and season; computed for the others, see stats), referees with the matches
 * they officiated ("player_referees"), news by team or referee ("player_news"), the enrollment
 * lists ("player_enroll": provinces, schools, majors, size chart, seasons and groups) and the
 * submitted sign-ups ("player_signups", one per user; seeded from none).
 */
public class PlayerRoutes {
    static final int NEWS_PAGE_SIZE = 10;
    static final int REFEREE_PAGE_SIZE = 10;
    static final int ACADEMY_PAGE_SIZE = 20;
    static final int MAJOR_PAGE_SIZE = 20;

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/match/index/getPlayerInfo", r -> person(store, r.param("player_id"), PlayerRoutes::playerBase));
        server.route("v2/opta/player/career", r -> person(store, r.param("player_id"), PlayerRoutes::career));
        server.route("v3/football/info/getPlayerHeadInfo", r -> person(store, r.param("player_id"), PlayerRoutes::head));
        server.route("v3/football/info/getPlayerInfo", r -> person(store, r.param("player_id"), PlayerRoutes::profile));
        server.route("v2/jattention/news", r -> news(store, "team_id", r.param("team_id"), r.intParam("page", 1)));
        server.route("v3/match/data/getPlayerJoinedCompetition", r -> Reply.ok(joinedCompetitions(store, r.param("player_id"))));
        server.route("v3/match/index/getPlayerData", r -> playerData(store, r));
        server.route("v3/football/info/getSeasonPlayerCompetition", r -> Reply.ok(seasonCompetitions(store, r)));
        server.route("v3/football/info/playerCompetitionSeason", r -> Reply.ok(cufaCompetitions(store, r.param("player_id"))));
        server.route("v3/football/info/getPlayerSeasonCompetitionStat", r -> seasonStat(store, r));
        server.route("v2/matchs/referee/baseInfo", r -> referee(store, r, PlayerRoutes::refereeBase));
        server.route("v2/matchs/referee/baseCard", r -> referee(store, r, ref -> {
            JsonObject card = new JsonObject();
            card.add("base_inf", ref.get("base_inf"));
            return card;
        }));
        server.route("v2/matchs/referee/relationNews", r -> news(store, "referee_id", r.param("referee_id"), r.intParam("page", 1)));
        server.route("v2/matchs/referee/matchOfficialStat", r -> referee(store, r, ref -> refereeMatches(ref, r)));

        server.route("v3/match/enroll/getProvince", r -> Reply.ok(enroll(store).get("provinces")));
        server.route("v3/match/enroll/getAcademy", r -> academies(store, r));
        server.route("v3/match/enroll/getMajor", r -> majors(store, r.param("major_name"), r.intParam("page", 0), false));
        server.route("v3/match/enroll/getMajorHot", r -> majors(store, r.param("major_name"), 0, true));
        server.route("v3/match/enroll/getSizeChart", r -> {
            JsonObject data = new JsonObject();
            data.add("list", enroll(store).get("size_chart"));
            return Reply.ok(data);
        });
        server.route("v3/match/enroll/getCompetitionSeasonList", r -> Reply.ok(enroll(store).get("seasons")));
        server.route("v3/match/enroll/checkSignupStatus", r -> signupStatus(store, r));
        server.route("v3/match/enroll/submitSignInfo", r -> submit(store, r));
        server.route("v3/match/enroll/getSignInfo", r -> signInfo(store, r));
        server.route("v3/match/enroll/myTeam", r -> myTeam(store, r));
    }

    interface Part {
        JsonObject of(JsonObject record);
    }

    private static Reply person(Store store, String id, Part part) {
        JsonObject p = player(store, id);
        return p == null ? Reply.fail(Reply.NOT_FOUND, "球员不存在") : Reply.ok(part.of(p));
    }

    /**
     * A person's record: from "player_people", else one in its shape from a team player
     * ("team_players": his team, his career there since he joined) or from a match player
     * ("match_players": the side his match's events name), the fields they lack empty.
     */
    private static JsonObject player(Store store, String id) {
        JsonObject p = store.find("player_people", "player_id", id);
        JsonObject t = store.find("team_players", "player_id", id);
        JsonObject m = store.find("match_players", "player_id", id);
        if (p != null || t == null && m == null) {
            return p;
        }
        p = new JsonObject();
        for (String f : new String[]{"en_name", "birthday", "country_logo", "native_place", "feet", "preferred_foot", "position",
                "place", "tallness", "weight", "grade", "major", "team_id", "team_name", "team_logo", "team_background_image",
                "market_value", "market_value_currency", "contract_until"}) {
            p.addProperty(f, "");
        }
        p.addProperty("player_id", id);
        p.addProperty("type", 2);
        p.add("career", new JsonArray());
        p.add("honors", new JsonArray());
        if (t != null) {
            JsonObject team = DataRoutes.team(store, Store.text(t, "team_id"));
            for (String[] f : new String[][]{{"name", "name"}, {"age", "age"}, {"number", "number"}, {"place", "position"},
                    {"tallness", "height"}, {"weight", "weight"}, {"grade", "grade"}, {"major", "major"}, {"head_image", "logo"},
                    {"country", "nation"}, {"nationality", "nation"}, {"market_value", "market_value"}, {"team_id", "team_id"}}) {
                p.addProperty(f[0], Store.text(t, f[1]));
            }
            // the position's code (F, M, D or G), as the team pages give it
            p.addProperty("position", String.valueOf("FMDG".charAt(Math.max(0, "前锋中场后卫门将".indexOf(Store.text(t, "position"))) / 2)));
            p.addProperty("team_name", Store.text(team, "name_zh"));
            p.addProperty("team_logo", Store.text(team, "logo"));
            List<JsonObject> matches = TeamRoutes.matches(store, Store.text(t, "team_id"));
            JsonObject stop = copy(p, "team_id", "team_name", "team_logo");
            stop.addProperty("career_time", Store.text(t, "start_date").split("-")[0] + "-至今");
            resultFigures(store, stop, "appearances", matches, id);
            p.getAsJsonArray("career").add(stop);
        } else {
            for (String[] f : new String[][]{{"name", "player_name"}, {"age", "age"}, {"number", "shirt_number"},
                    {"head_image", "player_logo"}, {"country", "nationality"}, {"nationality", "nationality"}, {"country_logo", "national_logo"}}) {
                p.addProperty(f[0], Store.text(m, f[1]));
            }
            JsonObject match = store.find("match_matches", "match_id", Store.text(m, "match_id"));
            for (JsonElement e : match.getAsJsonArray("events")) {
                if (Store.text(p, "name").equals(Store.text(e.getAsJsonObject(), "player_name"))) {
                    String side = Store.text(e.getAsJsonObject(), "team_name").equals(Store.text(match, "home_name")) ? "home" : "away";
                    p.addProperty("team_id", Store.text(match, side + "_id"));
                    p.addProperty("team_name", Store.text(match, side + "_name"));
                    p.addProperty("team_logo", Store.text(match, side + "_logo"));
                }
            }
        }
        p.addProperty("short_name", Store.text(p, "name"));
        return p;
    }

    /**
     * The player's season records: the stored ones, else computed as "player_stats" keeps them: a
     * team player's per season of his team (its finished matches, his goals and assists), a match
     * player's per competition of his matches (its current season, the sums of his match figures);
     * his goals split by the matches his side hosted (home_goals) and the others (away_goals).
     */
    private static List<JsonObject> stats(Store store, String playerId) {
        List<JsonObject> result = store.where("player_stats", "player_id", playerId);
        JsonObject t = store.find("team_players", "player_id", playerId);
        Map<String, List<JsonObject>> seasons = new LinkedHashMap<>();
        if (result.isEmpty() && t != null) {
            for (JsonObject m : TeamRoutes.matches(store, Store.text(t, "team_id"))) {
                seasons.computeIfAbsent(Store.text(m, "season_id"), k -> new ArrayList<>()).add(m);
            }
        } else if (result.isEmpty()) {
            for (JsonObject figures : store.where("match_players", "player_id", playerId)) {
                JsonObject match = store.find("match_matches", "match_id", Store.text(figures, "match_id"));
                JsonObject c = store.find("competitions", "competition_id", Store.text(match, "competition_id"));
                seasons.computeIfAbsent(Store.text(c, "current_season_id"), k -> new ArrayList<>()).add(figures);
            }
        }
        String team = Store.text(player(store, playerId), "team_id");
        for (Map.Entry<String, List<JsonObject>> e : seasons.entrySet()) {
            JsonObject season = store.find("seasons", "season_id", e.getKey());
            JsonObject c = store.find("competitions", "competition_id", Store.text(season, "competition_id"));
            List<JsonObject> matches = e.getValue();
            List<JsonObject> hosted = new ArrayList<>();
            for (JsonObject m : matches) {
                JsonObject match = t != null ? m : store.find("match_matches", "match_id", Store.text(m, "match_id"));
                if (Store.text(match, t != null ? "home_team_id" : "home_id").equals(team)) {
                    hosted.add(m);
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("player_id", playerId);
            s.addProperty("competition_id", Store.text(c, "competition_id"));
            s.addProperty("competition_name", Store.text(c, "channel_name"));
            s.addProperty("short_name", Store.text(c, "channel_name"));
            s.addProperty("season_id", e.getKey());
            s.addProperty("season_name", Store.text(season, "season_name"));
            s.addProperty("short_season_name", Store.text(season, "year"));
            s.addProperty("stage_name", Store.text(matches.get(matches.size() - 1), "stage_name"));
            // a team player's current season is his team's league's, as the team pages have it
            s.addProperty("is_current", e.getKey().equals(Store.text(c, "current_season_id"))
                    && (t == null || Store.text(c, "competition_id").equals(TeamRoutes.league(store, Store.text(t, "team_id")))));
            if (t != null) {
                resultFigures(store, s, "matches", matches, playerId);
                s.addProperty("home_goals", String.valueOf(DataRoutes.playerFigures(store, hosted, "1").getOrDefault(playerId, 0L)));
            } else {
                s.addProperty("matches", String.valueOf(matches.size()));
            }
            String[][] named = {{"goals", "进球"}, {"home_goals", "进球"}, {"assists", "助攻"}, {"shots", "射门"}, {"shots_on_target", "射正"},
                    {"passes", "传球"}, {"tackles", "抢断"}, {"fouls", "犯规"}, {"yellow", "黄牌"}, {"red", "红牌"}};
            for (String[] f : named) {
                long sum = 0;
                for (JsonObject figures : f[0].equals("home_goals") ? hosted : matches) {
                    for (String part : new String[]{"important", "attack", "passball", "defense", "fouls", "brand"}) {
                        for (JsonElement v : figures.has(part) ? figures.getAsJsonArray(part) : new JsonArray()) {
                            sum += f[1].equals(Store.text(v.getAsJsonObject(), "name")) ? DataRoutes.number(Store.text(v.getAsJsonObject(), "val")) : 0;
                        }
                    }
                }
                if (!s.has(f[0])) {
                    s.addProperty(f[0], String.valueOf(sum));
                }
            }
            s.addProperty("away_goals", String.valueOf(DataRoutes.number(Store.text(s, "goals")) - DataRoutes.number(Store.text(s, "home_goals"))));
            result.add(s);
        }
        return result;
    }

    /** A team player's figures of the matches: their finished ones (under played), his goals and assists. */
    private static void resultFigures(Store store, JsonObject into, String played, List<JsonObject> matches, String id) {
        into.addProperty(played, String.valueOf(matches.stream().filter(DataRoutes::finished).count()));
        into.addProperty("goals", String.valueOf(DataRoutes.playerFigures(store, matches, "1").getOrDefault(id, 0L)));
        into.addProperty("assists", String.valueOf(DataRoutes.playerFigures(store, matches, "2").getOrDefault(id, 0L)));
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                o.add(f, from.get(f));
            }
        }
        return o;
    }

    private static JsonObject playerBase(JsonObject p) {
        return copy(p, "age", "country", "en_name", "feet", "head_image", "name", "number", "place", "tallness",
                "team_background_image", "team_id", "team_name", "type", "weight");
    }

    private static JsonObject career(JsonObject p) {
        return copy(p, "base_inf", "career", "introduce");
    }

    private static JsonObject head(JsonObject p) {
        JsonObject o = copy(p, "age", "country_logo", "team_name", "weight");
        o.add("height", p.get("tallness"));
        o.add("logo", p.get("head_image"));
        o.add("name_en", p.get("en_name"));
        o.add("name_zh", p.get("name"));
        o.add("short_name_zh", p.get("short_name"));
        o.add("position", p.get("position"));
        o.add("preferred_foot", p.get("preferred_foot"));
        o.add("shirt_number", p.get("number"));
        return o;
    }

    /** The profile, with a transfer line per career stop. */
    private static JsonObject profile(JsonObject p) {
        JsonObject o = copy(p, "birthday", "contract_until", "grade", "major", "market_value", "market_value_currency",
                "nationality", "native_place");
        o.add("name_en", p.get("en_name"));
        o.add("player_honors", p.get("honors"));
        JsonArray transfers = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("career")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject t = copy(c, "team_name", "goals", "assists");
            t.add("logo", c.get("team_logo"));
            t.add("matches", c.get("appearances"));
            String[] time = Store.text(c, "career_time").split("-", 2);
            t.addProperty("effect_start_time", time[0]);
            t.addProperty("effect_end_time", time.length > 1 ? time[1] : "");
            transfers.add(t);
        }
        o.add("transfer_list", transfers);
        return o;
    }

    /** News of a team or a referee, newest first, paged. */
    private static Reply news(Store store, String field, String id, int page) {
        List<JsonObject> items = store.where("player_news", field, id);
        items.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
        JsonArray news = new JsonArray();
        for (JsonElement e : Store.page(items, page, NEWS_PAGE_SIZE)) {
            news.add(Store.without(e.getAsJsonObject(), "team_id", "referee_id"));
        }
        JsonObject data = new JsonObject();
        data.add("news", news);
        data.addProperty("is_more", page * NEWS_PAGE_SIZE < items.size());
        JsonObject person = store.find("player_people", "team_id", id);
        data.addProperty("team_name", person == null ? "" : Store.text(person, "team_name"));
        data.addProperty("team_logo", person == null ? "" : Store.text(person, "team_logo"));
        return Reply.ok(data);
    }

    /** The player's season records grouped by competition, in stored order. */
    private static Map<String, List<JsonObject>> byCompetition(Store store, String playerId) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject s : stats(store, playerId)) {
            groups.computeIfAbsent(Store.text(s, "competition_id"), k -> new ArrayList<>()).add(s);
        }
        return groups;
    }

    private static JsonArray joinedCompetitions(Store store, String playerId) {
        JsonArray result = new JsonArray();
        for (List<JsonObject> seasons : byCompetition(store, playerId).values()) {
            JsonObject first = seasons.get(0);
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(Store.text(first, "competition_id")));
            c.add("name", first.get("competition_name"));
            c.add("short_name", first.get("short_name"));
            c.addProperty("logo", "");
            JsonArray list = new JsonArray();
            boolean current = false;
            for (JsonObject s : seasons) {
                JsonObject season = copy(s, "season_id", "season_name", "is_current");
                season.add("simple_season", s.get("short_season_name"));
                season.add("competition_season_id", s.get("season_id"));
                list.add(season);
                if (s.get("is_current").getAsBoolean()) {
                    current = true;
                    c.add("current_season_id", s.get("season_id"));
                    c.add("current_season", s.get("season_name"));
                }
            }
            c.addProperty("is_current", current);
            c.add("seasonList", list);
            result.add(c);
        }
        return result;
    }

    private static JsonObject season(Store store, String playerId, String seasonId, String competitionId) {
        for (JsonObject s : stats(store, playerId)) {
            if (Store.text(s, "season_id").equals(seasonId)
                    && (competitionId.isEmpty() || Store.text(s, "competition_id").equals(competitionId))) {
                return s;
            }
        }
        return null;
    }

    /** The player's figures of one season (PlayerDataEntity). */
    private static Reply playerData(Store store, Request r) {
        JsonObject p = player(store, r.param("player_id"));
        JsonObject s = p == null ? null : season(store, r.param("player_id"), r.param("season_id"), "");
        if (s == null) {
            return Reply.fail(Reply.NOT_FOUND, "暂无数据");
        }
        JsonObject o = copy(p, "name", "en_name", "head_image", "tallness", "weight", "number", "country", "feet", "team_id", "place");
        // the figures a computed season record does not keep read "0"
        JsonObject k = fill(s, "first", "minutes", "key_passes");
        o.addProperty("id", Integer.parseInt(Store.text(p, "player_id")));
        o.addProperty("starting", Integer.parseInt(Store.text(k, "first")));
        o.add("appearances", s.get("matches"));
        o.addProperty("substitutes", String.valueOf(Integer.parseInt(Store.text(s, "matches")) - Integer.parseInt(Store.text(k, "first"))));
        o.add("playing_time", k.get("minutes"));
        o.add("goals", s.get("goals"));
        o.add("assist", s.get("assists"));
        o.add("shots_target", s.get("shots_on_target"));
        o.add("total_pass", s.get("passes"));
        o.add("key_pass", k.get("key_passes"));
        int matches = Integer.parseInt(Store.text(s, "matches"));
        o.addProperty("average_pass", matches == 0 ? 0 : Integer.parseInt(Store.text(s, "passes")) / matches);
        JsonObject more = fill(s, "shots", "yellow", "red", "home_goals", "away_goals", "offsides", "clearance", "tackles",
                "interception", "shots_blocked", "long_ball", "long_balls_suc", "dribbles_suc", "through_ball",
                "through_ball_suc", "bestsum", "fouls");
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return Reply.ok(o);
    }

    private static JsonArray seasonCompetitions(Store store, Request r) {
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byCompetition(store, r.param("player_id")).entrySet()) {
            if (!r.param("competition_id").isEmpty() && !r.param("competition_id").equals(e.getKey())) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("competition_id", e.getKey());
            c.add("short_name_zh", e.getValue().get(0).get("short_name"));
            JsonArray list = new JsonArray();
            boolean current = false;
            for (JsonObject s : e.getValue()) {
                list.add(copy(s, "season_id", "season_name", "short_season_name", "is_current"));
                current |= s.get("is_current").getAsBoolean();
            }
            c.addProperty("is_current", current);
            c.add("seasonList", list);
            result.add(c);
        }
        return result;
    }

    private static JsonObject cufaCompetitions(Store store, String playerId) {
        JsonArray competitions = new JsonArray();
        for (List<JsonObject> seasons : byCompetition(store, playerId).values()) {
            JsonObject c = new JsonObject();
            c.add("competition_id", seasons.get(0).get("competition_id"));
            c.add("competition_name", seasons.get(0).get("competition_name"));
            JsonArray list = new JsonArray();
            JsonArray stages = new JsonArray();
            boolean current = false;
            for (JsonObject s : seasons) {
                list.add(copy(s, "season_id", "season_name", "is_current"));
                current |= s.get("is_current").getAsBoolean();
                if (s.get("is_current").getAsBoolean()) {
                    JsonObject stage = new JsonObject();
                    stage.add("stage_name", s.get("stage_name"));
                    stage.addProperty("is_current", true);
                    stages.add(stage);
                }
            }
            c.addProperty("is_current", current);
            c.add("seasons", list);
            c.add("stages", stages);
            competitions.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("competitions", competitions);
        return data;
    }

    /** The fields of the season record, "0" for a figure it does not keep. */
    private static JsonObject fill(JsonObject s, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, s.has(f) ? Store.text(s, f) : "0");
        }
        return o;
    }

    private static String perMatch(JsonObject s, String field) {
        if (!s.has(field)) {
            return "0";
        }
        int matches = Integer.parseInt(Store.text(s, "matches"));
        return matches == 0 ? "0" : String.format("%.1f", Integer.parseInt(Store.text(s, field)) / (double) matches);
    }

    /** The season figures by section (record, attack, control, discipline) and a radar from them. */
    private static Reply seasonStat(Store store, Request r) {
        JsonObject s = season(store, r.param("player_id"), r.param("season_id"), r.param("competition_id"));
        if (s == null) {
            return Reply.fail(Reply.NOT_FOUND, "暂无数据");
        }
        JsonObject record = fill(s, "matches", "goals", "first");
        record.addProperty("average_minutes_played", perMatch(s, "minutes"));
        JsonObject attack = fill(s, "shots", "shots_on_target", "offsides", "was_fouled");
        JsonObject defense = fill(s, "dribble_succ", "duels_won", "interceptions", "tackles");
        JsonObject control = fill(s, "passes_accuracy", "long_balls_accuracy", "crosses_accuracy", "key_passes", "assists");
        control.addProperty("average_passes", perMatch(s, "passes"));
        control.addProperty("average_crosses", perMatch(s, "crosses"));
        JsonObject discipline = fill(s, "yellow2red_cards");
        discipline.addProperty("average_fouls", perMatch(s, "fouls"));
        discipline.add("yellow_cards", s.get("yellow"));
        discipline.add("red_cards", s.get("red"));
        JsonObject radar = new JsonObject();
        radar.addProperty("shoot", String.valueOf(Math.min(100, 5 * Integer.parseInt(Store.text(s, "shots_on_target")))));
        radar.addProperty("pass", String.valueOf(Math.min(100, Integer.parseInt(Store.text(s, "passes")) / 5)));
        for (String f : new String[]{"speed", "power", "defense", "dribble"}) {
            radar.addProperty(f, "50");
        }
        JsonObject data = new JsonObject();
        data.add("record", record);
        data.add("attack", attack);
        data.add("control", control);
        data.add("discipline", discipline);
        data.add("defense", defense);
        data.add("radar", radar);
        return Reply.ok(data);
    }

    // ---- referees

    private static Reply referee(Store store, Request r, Part part) {
        JsonObject ref = store.find("player_referees", "referee_id", r.param("referee_id"));
        return ref == null ? Reply.fail(Reply.NOT_FOUND, "裁判不存在") : Reply.ok(part.of(ref));
    }

    private static JsonObject refereeBase(JsonObject ref) {
        JsonObject o = copy(ref, "match_name", "nameEn", "photo");
        o.add("id", ref.get("referee_id"));
        return o;
    }

    /** The matches of the referee in the given year (all years when empty), newest first, paged. */
    private static JsonObject refereeMatches(JsonObject ref, Request r) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (r.param("year").isEmpty() || r.param("year").equals(Store.text(m, "year"))) {
                matches.add(m);
            }
        }
        matches.sort((a, b) -> Store.text(b, "match_time").compareTo(Store.text(a, "match_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(matches, r.intParam("page", 1), REFEREE_PAGE_SIZE)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("match_time", m.get("match_time"));
            item.add("homeTeam", named("name", m.get("home")));
            item.add("awayTeam", named("name", m.get("away")));
            item.add("competition", named("short_name", m.get("competition")));
            JsonObject score = copy(m, "home_score", "away_score");
            score.addProperty("all_score", Store.text(m, "home_score") + "-" + Store.text(m, "away_score"));
            item.add("score", score);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("statList", list);
        return data;
    }

    private static JsonObject named(String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }

    // ---- enrollment

    private static JsonObject enroll(Store store) {
        return store.object("player_enroll");
    }

    private static List<JsonObject> objects(JsonObject from, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : from.getAsJsonArray(field)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Schools matching search_key and the province/city when given, paged from page 0, with the province list. */
    private static Reply academies(Store store, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : Store.search(objects(enroll(store), "academies"), r.param("search_key"), "name")) {
            if ((r.param("province").isEmpty() || r.param("province").equals(Store.text(a, "province")))
                    && (r.param("city").isEmpty() || r.param("city").equals(Store.text(a, "city")))) {
                found.add(copy(a, "id", "name", "logo"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("academy_list", Store.page(found, r.intParam("page", 0) + 1, ACADEMY_PAGE_SIZE));
        data.add("city_list", enroll(store).get("provinces"));
        return Reply.ok(data);
    }

    private static Reply majors(Store store, String name, int page, boolean hotOnly) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Store.search(objects(enroll(store), "majors"), name, "name", "firstName", "secondName")) {
            if (!hotOnly || m.get("hot").getAsBoolean()) {
                found.add(Store.without(m, "hot"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.page(found, page + 1, MAJOR_PAGE_SIZE));
        return Reply.ok(data);
    }

    private static Reply signupStatus(Store store, Request r) {
        JsonObject signup = store.find("player_signups", "uid", Store.text(AccountRoutes.currentUser(store, r), "uid"));
        JsonObject data = new JsonObject();
        data.addProperty("status", signup == null ? 0 : 1);
        data.addProperty("identify_type", signup == null ? 0 : signup.get("identify_type").getAsInt());
        return Reply.ok(data);
    }

    /** An 18-character mainland ID number with its check character (GB 11643). */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A user's sign-up as a coach/official (identify_type 1) or a student player (2); a new one replaces the old. */
    private static Reply submit(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String name = r.param("userName").trim();
        String idNumber = r.param("id_card_num").trim();
        int role = r.intParam("identify_type", 0);
        if (name.isEmpty() || idNumber.isEmpty() || r.param("academy").isEmpty() || role != 1 && role != 2) {
            return Reply.fail(Reply.BAD_PARAMS, "请完整填写报名信息");
        }
        if ("0".equals(r.param("id_card_type")) && !validIdNumber(idNumber)) {
            return Reply.fail(Reply.BAD_PARAMS, "身份证格式错误");
        }
        JsonObject school = null;
        for (JsonObject a : objects(enroll(store), "academies")) {
            school = r.param("academy").equals(Store.text(a, "id")) ? a : school;
        }
        if (school == null) {
            return Reply.fail(Reply.NOT_FOUND, "院校不存在");
        }
        JsonObject major = null;
        for (JsonObject m : objects(enroll(store), "majors")) {
            major = r.param("major").equals(Store.text(m, "major_id")) ? m : major;
        }
        JsonObject old = store.find("player_signups", "uid", Store.text(user, "uid"));
        if (old != null) {
            store.remove("player_signups", old);
        }
        JsonObject s = new JsonObject();
        s.addProperty("uid", Store.text(user, "uid"));
        s.addProperty("identify_type", role);
        s.addProperty("name", name);
        s.addProperty("id_card", idNumber);
        s.addProperty("id_card_type", r.intParam("id_card_type", 0));
        s.addProperty("sex", r.intParam("sex", 0));
        for (String f : new String[]{"nation", "height", "weight", "clothes_size", "shoes_size", "join_year",
                "educational_background", "phone", "signature", "birthday", "age", "province", "city"}) {
            s.addProperty(f, r.param(f));
        }
        s.addProperty("nation_id", r.intParam("nation_id", 0));
        s.addProperty("is_restrictive", r.param("is_limit"));
        s.addProperty("school_id", Store.text(school, "id"));
        s.addProperty("school_name", Store.text(school, "name"));
        s.addProperty("major_id", major == null ? "" : Store.text(major, "major_id"));
        s.addProperty("major_name", major == null ? "" : Store.text(major, "name"));
        s.addProperty("head_portrait", r.files.containsKey("head_image") ? "img/signup/head_" + Store.text(user, "uid") + ".jpg"
                : r.param("head_image"));
        s.addProperty("status", "0");
        s.addProperty("created_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(AccountRoutes.now() * 1000)));
        store.add("player_signups", null, s);
        return Reply.ok("提交成功", null);
    }

    private static Reply signInfo(Store store, Request r) {
        JsonObject s = store.find("player_signups", "uid", Store.text(AccountRoutes.currentUser(store, r), "uid"));
        if (s == null || s.get("identify_type").getAsInt() != r.intParam("identify_type", 0)) {
            return Reply.fail(Reply.NOT_FOUND, "暂无报名信息");
        }
        return Reply.ok(Store.without(s, "uid", "identify_type"));
    }

    /** The user's school team: everyone signed up at the same school, players and officials, in one group per stage asked. */
    private static Reply myTeam(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject mine = store.find("player_signups", "uid", Store.text(user, "uid"));
        if (mine == null) {
            return Reply.fail(Reply.NOT_FOUND, "暂无球队");
        }
        String stageName = "";
        for (JsonObject season : objects(enroll(store), "seasons")) {
            if (season.getAsJsonObject("season").get("season_id").getAsString().equals(r.param("season_id"))) {
                for (JsonObject stage : objects(season, "stage")) {
                    stageName = r.param("stage_id").equals(Store.text(stage, "stage_id")) ? Store.text(stage, "stage_name") : stageName;
                }
            }
        }
        if (stageName.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "暂无球队");
        }
        JsonArray players = new JsonArray();
        JsonArray officials = new JsonArray();
        for (JsonObject s : store.where("player_signups", "school_id", Store.text(mine, "school_id"))) {
            int self = s == mine ? 1 : 0;
            if (s.get("identify_type").getAsInt() == 2) {
                JsonObject p = new JsonObject();
                p.add("name", s.get("name"));
                p.add("birth", s.get("birthday"));
                p.add("height", s.get("height"));
                p.add("weight", s.get("weight"));
                p.addProperty("is_self", self);
                p.addProperty("match_number", String.valueOf(players.size() + 1));
                p.add("personnel_id", s.get("uid"));
                p.add("photo_small", s.get("head_portrait"));
                p.addProperty("position_name", "球员");
                players.add(p);
            } else {
                JsonObject o = new JsonObject();
                o.add("username", s.get("name"));
                o.addProperty("is_self", self);
                o.addProperty("job_name", "领队");
                o.add("photo_small", s.get("head_portrait"));
                officials.add(o);
            }
        }
        JsonObject team = new JsonObject();
        team.addProperty("group_name", stageName);
        team.add("players", players);
        team.add("offcials", officials);
        JsonArray teams = new JsonArray();
        teams.add(team);
        JsonObject school = new JsonObject();
        school.add("name", mine.get("school_name"));
        school.addProperty("en_name", "");
        school.addProperty("logo", "");
        JsonObject data = new JsonObject();
        data.add("school_info", school);
        data.add("team_list", teams);
        return Reply.ok(data);
    }
}

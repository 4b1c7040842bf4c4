/*
 * Describes one match as a flat set of read-only values: home and away ids, names, logos and
 * scores, competition fields, timing, odds, status, support values and a list of live stream
 * entries. No setters are declared, so each field keeps whatever was assigned from outside the
 * class, or its default.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchDetailEntity {
    private String away_id;
    private String away_logo;
    private String away_name;
    private String away_normal_score;
    private String away_overtime_score;
    private String away_penalty_score;
    /**
     * The total score is an int and reads 0 when unset, while the normal, overtime and penalty
     * scores are Strings that read null; a 0 here cannot by itself tell a real score from a
     * missing one.
     */
    private int away_score;
    private String away_support;
    private String competition_id;
    private String competition_name;
    private String competition_type;
    private String home_id;
    private String home_logo;
    private String home_name;
    private String home_normal_score;
    private String home_overtime_score;
    private String home_penalty_score;
    private int home_score;
    private String home_support;
    /**
     * Null when unassigned; each LiveStreams entry pairs a name with a val string.
     */
    private List<LiveStreams> live_streams;
    /**
     * match_playing_time and match_time are both Strings; nothing in this class parses or checks
     * them.
     */
    private String match_playing_time;
    private String match_time;
    private String odds;
    private String round_num;
    private String stage_no;
    private String status_id;
    /**
     * Any comparison of this String id with home_id, away_id or another id must use equals, since
     * == compares references.
     */
    private String support_team_id;
    private String title;

    public String getAway_id() {
        return away_id;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getAway_normal_score() {
        return away_normal_score;
    }

    public String getAway_overtime_score() {
        return away_overtime_score;
    }

    public String getAway_penalty_score() {
        return away_penalty_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public String getAway_support() {
        return away_support;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getHome_normal_score() {
        return home_normal_score;
    }

    public String getHome_overtime_score() {
        return home_overtime_score;
    }

    public String getHome_penalty_score() {
        return home_penalty_score;
    }

    public int getHome_score() {
        return home_score;
    }

    public String getHome_support() {
        return home_support;
    }

    public List<LiveStreams> getLive_streams() {
        return live_streams;
    }

    public String getMatch_playing_time() {
        return match_playing_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getOdds() {
        return odds;
    }

    public String getRound_num() {
        return round_num;
    }

    public String getStage_no() {
        return stage_no;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getSupport_team_id() {
        return support_team_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Two read-only strings, name and val, making up one entry of live_streams.
     */
    public static class LiveStreams {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}

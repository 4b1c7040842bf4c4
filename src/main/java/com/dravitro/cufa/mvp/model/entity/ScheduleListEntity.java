/*
 * Describes one scheduled match: home and away teams (name and logo each), their scores, a match
 * id, a state String and a numeric timeline. Only the two score fields have setters, so a caller
 * can overwrite the scores on an existing instance while every other field keeps the value it was
 * given.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ScheduleListEntity {
    /**
     * Scores are Strings, not numbers; setAway_score and setHome_score accept any String,
     * including null.
     */
    private String away_score;
    private AwayTeamBean away_team;
    private String home_score;
    private HomeTeamBean home_team;
    private String match_id;
    private String match_state;
    /**
     * match_timeline is a primitive long, so when no value has been set it reads 0 rather than
     * null.
     */
    private long match_timeline;

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public AwayTeamBean getAway_team() {
        return away_team;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public HomeTeamBean getHome_team() {
        return home_team;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public long getMatch_timeline() {
        return match_timeline;
    }

    public static class AwayTeamBean {
        private String name;
        private String team_logo;

        public String getName() {
            return name;
        }

        public String getTeam_logo() {
            return team_logo;
        }
    }

    public static class HomeTeamBean {
        private String name;
        private String team_logo;

        public String getName() {
            return name;
        }

        public String getTeam_logo() {
            return team_logo;
        }
    }
}

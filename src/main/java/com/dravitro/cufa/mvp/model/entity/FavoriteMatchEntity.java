/*
 * Groups a list of match schedules with two string fields and a day count, all set from outside
 * through setters. SchedulesBean keeps each schedule flat, storing team names, logos, ids and
 * scores as strings rather than as nested team objects. Neither class implements Parcelable or
 * Serializable.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class FavoriteMatchEntity {

    /**
     * Kept as strings, with no parsing or check of their content.
     */
    private String last_year;
    private String next_year;
    // 离最近的比赛相差天数
    private int near_match;
    /**
     * Null until setSchedules runs; the getter returns that same list, so callers that modify it
     * change this entity's contents.
     */
    private List<SchedulesBean> schedules;

    public String getLast_year() {
        return last_year;
    }

    public void setLast_year(String last_year) {
        this.last_year = last_year;
    }

    public String getNext_year() {
        return next_year;
    }

    public void setNext_year(String next_year) {
        this.next_year = next_year;
    }

    /**
     * Returns 0 when nothing was set, which reads the same as a stored zero.
     */
    public int getNear_match() {
        return near_match;
    }

    public void setNear_match(int near_match) {
        this.near_match = near_match;
    }

    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<SchedulesBean> schedules) {
        this.schedules = schedules;
    }



    /**
     * Flat view of one scheduled match. Unlike in ExpersportListEntity, match_id, both scores and
     * plan_count are strings here, so moving a value between the two classes needs
     * Integer.parseInt or String.valueOf. Parsing a null or non-numeric score throws
     * NumberFormatException.
     */
    public static class SchedulesBean  {

        private String competition_name;
        private String round_name;
        private String match_id;
        private String home_team_name;
        /**
         * Scores are strings, so a missing score is null rather than 0, and sorting them as text
         * puts "10" before "9".
         */
        private String home_score;
        private String away_score;
        private String home_team_logo;
        private String home_team_id;
        private String away_team_name;
        private String away_team_logo;
        private String away_team_id;
        private String match_time;
        private String plan_count;
        /**
         * One declaration gives three int fields, each 0 until its setter is called.
         */
        private int  is_follow,lineup_show,collection;

        public String getCompetition_name() {
            return competition_name;
        }

        public void setCompetition_name(String competition_name) {
            this.competition_name = competition_name;
        }

        public String getRound_name() {
            return round_name;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }

        public String getPlan_count() {
            return plan_count;
        }

        public void setPlan_count(String plan_count) {
            this.plan_count = plan_count;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getLineup_show() {
            return lineup_show;
        }

        public void setLineup_show(int lineup_show) {
            this.lineup_show = lineup_show;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * An ordinary instance field even though it sits among the methods; its position in the
         * class has no effect, and it is null until setMatch_state runs.
         */
        private String match_state;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getHome_team_id() {
            return home_team_id;
        }

        public void setHome_team_id(String home_team_id) {
            this.home_team_id = home_team_id;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public void setAway_team_name(String away_team_name) {
            this.away_team_name = away_team_name;
        }

        public String getAway_team_logo() {
            return away_team_logo;
        }

        public void setAway_team_logo(String away_team_logo) {
            this.away_team_logo = away_team_logo;
        }

        public String getAway_team_id() {
            return away_team_id;
        }

        public void setAway_team_id(String away_team_id) {
            this.away_team_id = away_team_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }
    }
}

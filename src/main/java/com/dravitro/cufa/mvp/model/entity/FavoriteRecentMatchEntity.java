/*
 * Carries a list of recent matches, each a flat record of ids, names, logos and string scores plus
 * a numeric match time. Both the wrapper and the element class are marked Serializable, so the
 * whole structure can go through Java serialization, for example as an Intent extra. Values enter
 * only through setters, and nothing is computed.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares serialVersionUID, so Java derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class FavoriteRecentMatchEntity implements Serializable{


    /**
     * Serializing succeeds only if the List object stored here is itself serializable, such as an
     * ArrayList. The declared type List does not guarantee that, and an unserializable list throws
     * NotSerializableException.
     */
    private List<RecentMatchsBean> recent_matchs;

    public List<RecentMatchsBean> getRecent_matchs() {
        return recent_matchs;
    }

    public void setRecent_matchs(List<RecentMatchsBean> recent_matchs) {
        this.recent_matchs = recent_matchs;
    }

    /**
     * Static nested, so serializing an element carries no outer instance with it; each element is
     * written field by field.
     */
    public static class RecentMatchsBean implements Serializable {

        private String match_id;
        private String competition_name;
        /**
         * round and round_name are separate strings; setting one leaves the other unchanged.
         */
        private String round;
        private String round_name;
        private String home_team_id;
        private String home_team_name;
        private String home_team_logo;
        private String home_score;
        private String away_team_id;
        private String away_team_name;
        private String away_team_logo;
        private String away_score;
        /**
         * A long, unlike the String match_time in SchedulesBean and ExpersportListEntity; this
         * class does no conversion, and a never-set value reads as 0.
         */
        private long match_time;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public void setCompetition_name(String competition_name) {
            this.competition_name = competition_name;
        }

        public String getRound() {
            return round;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public String getRound_name() {
            return round_name;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }

        public String getHome_team_id() {
            return home_team_id;
        }

        public void setHome_team_id(String home_team_id) {
            this.home_team_id = home_team_id;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_team_id() {
            return away_team_id;
        }

        public void setAway_team_id(String away_team_id) {
            this.away_team_id = away_team_id;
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

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public long getMatch_time() {
            return match_time;
        }

        public void setMatch_time(long match_time) {
            this.match_time = match_time;
        }
    }
}

/*
 * Carries a list of match updates. Each MatchsBean holds a match's id, status, playing time and
 * home and away scores, with plain accessors and no logic. Only home_score and away_score are
 * ints; the normal, overtime and penalty scores are Strings, and the sample shows the overtime and
 * penalty ones empty.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * Does not implement Serializable, so neither it nor its beans can pass through Java
 * serialization.
 */
public class RefreshMatchDataListEntity {

    /**
     * Null until set, so a caller iterating it must check it first.
     */
    private List<MatchsBean> matchs;

    public List<MatchsBean> getMatchs() {
        return matchs;
    }

    public void setMatchs(List<MatchsBean> matchs) {
        this.matchs = matchs;
    }

    /**
     * Static nested, so each bean can be created without an enclosing list object.
     */
    public static class MatchsBean {
        /**
         * match_id : 25872
         * status_id : 8
         * match_playing_time : FT
         * home_score : 0
         * home_normal_score : 0
         * home_overtime_score :
         * home_penalty_score :
         * away_score : 0
         * away_normal_score : 0
         * away_overtime_score :
         * away_penalty_score :
         */

        private String match_id;
        /**
         * status_id is kept as the string given ("8" in the sample), so any comparison against it
         * is a string comparison.
         */
        private String status_id;
        private String match_playing_time;
        /**
         * An int, so a value never set reads as 0, the same as a real scoreless side.
         */
        private int home_score;
        private String home_normal_score;
        /**
         * Empty strings occur here, as the sample shows, and Integer.parseInt("") throws
         * NumberFormatException. Check isEmpty() before parsing; "0" parses to 0.
         */
        private String home_overtime_score;
        private String home_penalty_score;
        /**
         * Same int default as home_score: an unset value and a zero look alike.
         */
        private int away_score;
        private String away_normal_score;
        private String away_overtime_score;
        private String away_penalty_score;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getStatus_id() {
            return status_id;
        }

        public void setStatus_id(String status_id) {
            this.status_id = status_id;
        }

        public String getMatch_playing_time() {
            return match_playing_time;
        }

        public void setMatch_playing_time(String match_playing_time) {
            this.match_playing_time = match_playing_time;
        }

        public int getHome_score() {
            return home_score;
        }

        public void setHome_score(int home_score) {
            this.home_score = home_score;
        }

        public String getHome_normal_score() {
            return home_normal_score;
        }

        public void setHome_normal_score(String home_normal_score) {
            this.home_normal_score = home_normal_score;
        }

        public String getHome_overtime_score() {
            return home_overtime_score;
        }

        public void setHome_overtime_score(String home_overtime_score) {
            this.home_overtime_score = home_overtime_score;
        }

        public String getHome_penalty_score() {
            return home_penalty_score;
        }

        public void setHome_penalty_score(String home_penalty_score) {
            this.home_penalty_score = home_penalty_score;
        }

        public int getAway_score() {
            return away_score;
        }

        public void setAway_score(int away_score) {
            this.away_score = away_score;
        }

        public String getAway_normal_score() {
            return away_normal_score;
        }

        public void setAway_normal_score(String away_normal_score) {
            this.away_normal_score = away_normal_score;
        }

        public String getAway_overtime_score() {
            return away_overtime_score;
        }

        public void setAway_overtime_score(String away_overtime_score) {
            this.away_overtime_score = away_overtime_score;
        }

        public String getAway_penalty_score() {
            return away_penalty_score;
        }

        public void setAway_penalty_score(String away_penalty_score) {
            this.away_penalty_score = away_penalty_score;
        }
    }
}

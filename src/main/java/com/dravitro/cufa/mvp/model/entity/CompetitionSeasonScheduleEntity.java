/*
 * Describes one match as flat text fields: both teams' names and logos, a group name, the match
 * id, status and time, and three score pairs per side.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CompetitionSeasonScheduleEntity {
    public static class DataBean {
        private String away_logo;
        private String away_name;
        /**
         * Scores are kept as text in three separate pairs (normal time, overtime and penalties),
         * and none is added to another here; adding them needs an explicit parse, which throws for
         * null or non-numeric text.
         */
        private String away_normal_score;
        private String away_overtime_score;
        private String away_penalty_score;
        private String group_name;
        private String home_logo;
        private String home_name;
        private String home_normal_score;
        private String home_overtime_score;
        private String home_penalty_score;
        private String match_id;
        /**
         * Status and time are both plain strings, and nothing in this class interprets them.
         */
        private String match_status;
        private String match_time;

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

        public String getGroup_name() {
            return group_name;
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

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_status() {
            return match_status;
        }

        public String getMatch_time() {
            return match_time;
        }
    }
}

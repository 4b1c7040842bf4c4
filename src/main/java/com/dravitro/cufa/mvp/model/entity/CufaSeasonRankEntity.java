/*
 * Holds one team's row in a season ranking: position, total, won, draw and loss counts, goals for
 * and against, and the team's id, name and logo, tagged with a competition type.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CufaSeasonRankEntity {
    public static class DataBean {
        private String competition_type;
        /**
         * Counts are strings, so a goal difference such as goals "12" minus goals_against "7"
         * giving 5 needs both parsed first; a null or non-numeric value makes the parse throw.
         */
        private String draw;
        private String goals;
        private String goals_against;
        private String logo;
        private String loss;
        private String position;
        private String team_id;
        private String team_name;
        private String total;
        private String won;

        public String getCompetition_type() {
            return competition_type;
        }

        public String getDraw() {
            return draw;
        }

        public String getGoals() {
            return goals;
        }

        public String getGoals_against() {
            return goals_against;
        }

        public String getLogo() {
            return logo;
        }

        public String getLoss() {
            return loss;
        }

        public String getPosition() {
            return position;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTotal() {
            return total;
        }

        public String getWon() {
            return won;
        }
    }
}

/*
 * Holds one ranked team row: rank, score, team id, name and logo, and a competition type. Rank and
 * score are strings, so sorting them as text would put "10" before "2".
 */
package com.dravitro.cufa.mvp.model.entity;

public class DataPlayerCliListEntity {
    public static class DataBean {
        private String competition_type;
        private String rank;
        private String score;
        private String team_id;
        private String team_logo;
        private String team_name;

        public String getCompetition_type() {
            return competition_type;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }
    }
}

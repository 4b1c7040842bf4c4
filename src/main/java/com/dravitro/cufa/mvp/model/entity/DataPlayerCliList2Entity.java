/*
 * Holds one ranked player row: rank, score, the player's id, name and picture, the team logo and a
 * competition type. It mirrors the team-based row in DataPlayerCliListEntity but keys on
 * player_id, with no team id or team name.
 */
package com.dravitro.cufa.mvp.model.entity;

public class DataPlayerCliList2Entity {
    public static class DataBean {
        private String competition_type;
        private String player_id;
        private String player_logo;
        private String player_name;
        private String rank;
        private String score;
        private String team_logo;

        public String getCompetition_type() {
            return competition_type;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public String getPlayer_logo() {
            return player_logo;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getTeam_logo() {
            return team_logo;
        }
    }
}

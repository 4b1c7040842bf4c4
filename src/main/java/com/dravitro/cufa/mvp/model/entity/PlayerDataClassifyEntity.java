/*
 * Scopes the read-only CareerStatBean row, which holds one season's team statistics: appearances,
 * goals, assists, minutes played and cards.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PlayerDataClassifyEntity {
    public static class CareerStatBean {
        /**
         * Every statistic is a String, so totals or comparisons need parsing, and an unset value
         * reads null rather than 0.
         */
        private String appearances;
        private String assists;
        private String goals;
        private String minutes_played;
        private String red_cards;
        private String season_name;
        private String team_name;
        private String yellow_cards;

        public String getAppearances() {
            return appearances;
        }

        public String getAssists() {
            return assists;
        }

        public String getGoals() {
            return goals;
        }

        public String getMinutes_played() {
            return minutes_played;
        }

        public String getRed_cards() {
            return red_cards;
        }

        public String getSeason_name() {
            return season_name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getYellow_cards() {
            return yellow_cards;
        }
    }
}

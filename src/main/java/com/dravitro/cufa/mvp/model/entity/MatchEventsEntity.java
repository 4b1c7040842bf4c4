/*
 * Lists match events; each EventsBean holds home and away score strings, a time_min, a type
 * string, a team name and logo, and a primary and a second player with names and shirt numbers.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchEventsEntity {
    private List<EventsBean> events;

    public List<EventsBean> getEvents() {
        return events;
    }

    public static class EventsBean {
        /**
         * Scores here are Strings, unlike the int totals in MatchDetailEntity, so they read null
         * when unset and need parsing for arithmetic.
         */
        private String away_score;
        private String home_score;
        private String player_name;
        private String player_shirt_number;
        /**
         * Only the second player has an id field; the primary player is carried by name and shirt
         * number alone.
         */
        private String second_player_id;
        private String second_player_name;
        private String second_player_shirt_number;
        private String team_logo;
        private String team_name;
        private String time_min;
        private String type;

        public String getAway_score() {
            return away_score;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public String getPlayer_shirt_number() {
            return player_shirt_number;
        }

        public String getSecond_player_id() {
            return second_player_id;
        }

        public String getSecond_player_name() {
            return second_player_name;
        }

        public String getSecond_player_shirt_number() {
            return second_player_shirt_number;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTime_min() {
            return time_min;
        }

        public String getType() {
            return type;
        }
    }
}

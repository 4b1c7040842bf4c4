/*
 * Wraps a nested bean for one match open to guessing: both teams' names and logos, match id, time,
 * title and an is_join value. The outer class has no members of its own.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TodayMatchGuessListEntity {
    public static class DataBean {
        private String away_logo;
        private String away_team_name;
        private String home_logo;
        private String home_name;
        private String is_join;
        private String match_id;
        private String match_time;
        private String title;

        public String getAway_logo() {
            return away_logo;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getIs_join() {
            return is_join;
        }

        /**
         * is_join is the only field with a setter, so it is the one value a holder can change in
         * place after the object is built.
         */
        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getTitle() {
            return title;
        }
    }
}

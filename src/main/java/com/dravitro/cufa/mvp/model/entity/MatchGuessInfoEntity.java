/*
 * Keeps all data inside the static class DataBean; the outer class declares no fields, so only
 * DataBean instances carry values. DataBean joins a MatchGuessInfoBean, with team names and logos,
 * timing and status strings, win, flat and loss values and diamond amounts, to a UserAccountBean
 * with a uid and a balance.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MatchGuessInfoEntity {
    /**
     * Static, so it can be built and read without any instance of the outer class.
     */
    public static class DataBean {
        private MatchGuessInfoBean match_guess_info;
        /**
         * Either nested bean may be null, so getMatch_guess_info() and getUser_account() need
         * checks before their fields are read.
         */
        private UserAccountBean user_account;

        public MatchGuessInfoBean getMatch_guess_info() {
            return match_guess_info;
        }

        public UserAccountBean getUser_account() {
            return user_account;
        }

        public static class MatchGuessInfoBean {
            private String away_logo;
            private String away_name;
            private String end_time;
            private String flat;
            private String guess_status;
            private String guess_time;
            private String hit_home;
            /**
             * The home image field is named home_log while the away one is away_logo; code
             * handling both sides has to use each name as written.
             */
            private String home_log;
            private String home_name;
            private String id;
            private String loss;
            private String owned_status;
            private String plan;
            /**
             * reward_diamonds and use_diamonds are Strings, so amounts must be parsed before
             * arithmetic, and Integer.parseInt throws NumberFormatException on null or non-numeric
             * text.
             */
            private String reward_diamonds;
            private String status;
            private String use_diamonds;
            private String win;

            public String getAway_logo() {
                return away_logo;
            }

            public String getAway_name() {
                return away_name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getFlat() {
                return flat;
            }

            public String getGuess_status() {
                return guess_status;
            }

            public String getGuess_time() {
                return guess_time;
            }

            public String getHit_home() {
                return hit_home;
            }

            public String getHome_log() {
                return home_log;
            }

            public String getHome_name() {
                return home_name;
            }

            public String getId() {
                return id;
            }

            public String getLoss() {
                return loss;
            }

            public String getOwned_status() {
                return owned_status;
            }

            public String getPlan() {
                return plan;
            }

            public String getReward_diamonds() {
                return reward_diamonds;
            }

            public String getStatus() {
                return status;
            }

            public String getUse_diamonds() {
                return use_diamonds;
            }

            public String getWin() {
                return win;
            }
        }

        public static class UserAccountBean {
            /**
             * Also a String, so numeric checks on it need parsing first and fail the same way on
             * null.
             */
            private String balance;
            private String uid;

            public String getBalance() {
                return balance;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}

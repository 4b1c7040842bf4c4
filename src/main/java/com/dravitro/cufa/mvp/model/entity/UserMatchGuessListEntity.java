/*
 * Wraps a nested bean for a user's match-guess history. It holds a list of individual guesses, a
 * list of type/number pairs and one record of diamonds consumed and rewarded. Each guess records
 * the teams, competition, match and guess times, the win, flat and loss figures, the plan,
 * hit_home, hit and state values, and diamonds used and rewarded. Everything is a String behind a
 * getter. The lists and the diamonds record are null when never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class UserMatchGuessListEntity {
    public static class DataBean {
        private List<ListBean> list;
        private List<TypelistBean> typelist;
        private UserHistoryDiamondsBean user_history_diamonds;

        /**
         * Returns the held list of guesses itself, not a copy.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<TypelistBean> getTypelist() {
            return typelist;
        }

        public UserHistoryDiamondsBean getUser_history_diamonds() {
            return user_history_diamonds;
        }

        public static class ListBean {
            private String away_team;
            private String competition_name;
            private String flat;
            private String guess_time;
            private String hit_home;
            private String home_team;
            /**
             * is_hit and state are Strings, so compare them with equals or parse them; == against
             * a literal compares references, not text.
             */
            private String is_hit;
            private String loss;
            private String match_time;
            private String plan;
            /**
             * reward_diamonds and use_diamonds are per-guess Strings, so summing them across the
             * list needs each one parsed.
             */
            private String reward_diamonds;
            private String state;
            private String use_diamonds;
            private String win;

            public String getAway_team() {
                return away_team;
            }

            public String getCompetition_name() {
                return competition_name;
            }

            public String getFlat() {
                return flat;
            }

            public String getGuess_time() {
                return guess_time;
            }

            public String getHit_home() {
                return hit_home;
            }

            public String getHome_team() {
                return home_team;
            }

            public String getIs_hit() {
                return is_hit;
            }

            public String getLoss() {
                return loss;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getPlan() {
                return plan;
            }

            public String getReward_diamonds() {
                return reward_diamonds;
            }

            public String getState() {
                return state;
            }

            public String getUse_diamonds() {
                return use_diamonds;
            }

            public String getWin() {
                return win;
            }
        }

        public static class TypelistBean {
            private String number;
            private String type;

            public String getNumber() {
                return number;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Holds consume and reward as single Strings for the whole history, apart from the
         * per-guess diamond fields.
         */
        public static class UserHistoryDiamondsBean {
            private String consume;
            private String reward;

            public String getConsume() {
                return consume;
            }

            public String getReward() {
                return reward;
            }
        }
    }
}

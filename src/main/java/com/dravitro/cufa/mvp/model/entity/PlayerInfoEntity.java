/*
 * Scopes a read-only DataBean that holds a player's personal and contract details with two nested
 * lists. PlayerHonorsBean entries pair an honour name with a number, and TransferListData entries
 * describe a stint at a team with its dates and statistics. No level declares setters or
 * constructors, so values arrive only through direct field writes such as reflection-based
 * mapping, and unset lists read null, not empty.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerInfoEntity {
    public static class DataBean {
        private String birthday;
        private String contract_until;
        private String grade;
        private String major;
        /**
         * market_value and its currency are kept as separate Strings, so a display must join them,
         * and a null currency is possible.
         */
        private String market_value;
        private String market_value_currency;
        private String name_en;
        private String nationality;
        private String native_place;
        /**
         * Both list getters return the stored list itself, so callers should check for null before
         * iterating.
         */
        private List<PlayerHonorsBean> player_honors;
        private List<TransferListData> transfer_list;

        public String getBirthday() {
            return birthday;
        }

        public String getContract_until() {
            return contract_until;
        }

        public String getGrade() {
            return grade;
        }

        public String getMajor() {
            return major;
        }

        public String getMarket_value() {
            return market_value;
        }

        public String getMarket_value_currency() {
            return market_value_currency;
        }

        public String getName_en() {
            return name_en;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNative_place() {
            return native_place;
        }

        public List<PlayerHonorsBean> getPlayer_honors() {
            return player_honors;
        }

        public List<TransferListData> getTransfer_list() {
            return transfer_list;
        }

        public static class PlayerHonorsBean {
            private String honors_name;
            private String number;

            public String getHonors_name() {
                return honors_name;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class TransferListData {
            private String assists;
            /**
             * The start and end times are Strings with no format enforced here, so ordering
             * entries by them needs parsing by the caller.
             */
            private String effect_end_time;
            private String effect_start_time;
            private String goals;
            private String logo;
            private String matches;
            private String team_name;

            public String getAssists() {
                return assists;
            }

            public String getEffect_end_time() {
                return effect_end_time;
            }

            public String getEffect_start_time() {
                return effect_start_time;
            }

            public String getGoals() {
                return goals;
            }

            public String getLogo() {
                return logo;
            }

            public String getMatches() {
                return matches;
            }

            public String getTeam_name() {
                return team_name;
            }
        }
    }
}

/*
 * The outer class has no fields; its static DataBean holds a list of RankList entries and one
 * UserRankBean, both with rank and hitNum strings, and the list entries add headimage and mobile.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchGuessRankListEntity {
    public static class DataBean {
        /**
         * The name rank is reused: here it is the list, while inside RankList and UserRankBean it
         * is a String.
         */
        private List<RankList> rank;
        private UserRankBean userRank;

        public List<RankList> getRank() {
            return rank;
        }

        public UserRankBean getUserRank() {
            return userRank;
        }

        public static class RankList {
            private String headimage;
            private String hitNum;
            private String mobile;
            private String rank;

            public String getHeadimage() {
                return headimage;
            }

            public String getHitNum() {
                return hitNum;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRank() {
                return rank;
            }
        }

        public static class UserRankBean {
            private String hitNum;
            private String rank;

            public String getHitNum() {
                return hitNum;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}

/*
 * The outer class has no fields; its static DataBean holds a list of ListBean entries, each with
 * mobile, username and reward_diamonds strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchGuessWinningListEntity {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mobile;
            /**
             * A String, so summing or comparing amounts needs parsing first.
             */
            private String reward_diamonds;
            private String username;

            public String getMobile() {
                return mobile;
            }

            public String getReward_diamonds() {
                return reward_diamonds;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}

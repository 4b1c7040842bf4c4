/*
 * Read-only model of a team's season squad. It holds a list of managers with their job and win,
 * draw and loss tallies, and a list of player groups. Each group carries a position label and its
 * own list of players with appearances, goals, assists, jersey and market value. A player is
 * reached through two levels, getPlayer_list() and then getList() on a group, and either list may
 * be null when never set. All values are Strings with getters only.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class TeamSeasonPlayerListEntity {
    private List<ManagerListBean> manager_list;
    private List<PlayerListBean> player_list;

    public List<ManagerListBean> getManager_list() {
        return manager_list;
    }

    /**
     * Each entry is a group, not a player; iterate its getList() to reach individual players.
     */
    public List<PlayerListBean> getPlayer_list() {
        return player_list;
    }

    public static class ManagerListBean {
        private String draw;
        private String job;
        private String lose;
        private String manager_logo;
        private String manager_name;
        /**
         * win, draw and lose are Strings, so a total such as win + draw + lose needs each one
         * parsed first.
         */
        private String win;

        public String getDraw() {
            return draw;
        }

        public String getJob() {
            return job;
        }

        public String getLose() {
            return lose;
        }

        public String getManager_logo() {
            return manager_logo;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getWin() {
            return win;
        }
    }

    public static class PlayerListBean {
        private List<ListBean> list;
        private String position;

        public List<ListBean> getList() {
            return list;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Carries its own position string, separate from the enclosing group's position, so the
         * two are read independently.
         */
        public static class ListBean {
            private String assists;
            private String goals;
            private String jersey;
            private String logo;
            private String market_value;
            private String matches;
            private String player_id;
            private String position;
            private String short_name_zh;

            public String getAssists() {
                return assists;
            }

            public String getGoals() {
                return goals;
            }

            public String getJersey() {
                return jersey;
            }

            public String getLogo() {
                return logo;
            }

            public String getMarket_value() {
                return market_value;
            }

            public String getMatches() {
                return matches;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPosition() {
                return position;
            }

            public String getShort_name_zh() {
                return short_name_zh;
            }
        }
    }
}

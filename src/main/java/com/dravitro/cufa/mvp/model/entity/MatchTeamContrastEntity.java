/*
 * Pairs an AwayTeamBean and a HomeTeamBean, each a team name and logo, with a list of StatsBean
 * entries that name a statistic and hold its values as a list of strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchTeamContrastEntity {
    private AwayTeamBean away_team;
    private HomeTeamBean home_team;
    private List<StatsBean> stats;

    public AwayTeamBean getAway_team() {
        return away_team;
    }

    public HomeTeamBean getHome_team() {
        return home_team;
    }

    public List<StatsBean> getStats() {
        return stats;
    }

    /**
     * Same shape as HomeTeamBean but a separate type, so a method written for one does not accept
     * the other.
     */
    public static class AwayTeamBean {
        private String team_logo;
        private String team_name;

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }
    }

    public static class HomeTeamBean {
        private String team_logo;
        private String team_name;

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }
    }

    public static class StatsBean {
        /**
         * No code here fixes this list's length or order, so readers indexing it must check its
         * size first.
         */
        private List<String> data;
        private String name;

        public List<String> getData() {
            return data;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Bundles match history for two sides: a head-to-head result tally, each side's recent-match tally
 * with that team's id, name and logo, and a list of past season positions for both sides. The home
 * and away parts are built from parallel nested types, and every tally uses int fields, so missing
 * values read 0 rather than null.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HistoryMatchDataEntity {
    /**
     * The away and home beans have the same shape, but each declares its own TeamInfoBean, so an
     * AwayRecentMatchsBean.TeamInfoBean can't be passed where a HomeRecentMatchsBean.TeamInfoBean
     * is expected, and code handling both sides must be written for each type.
     */
    private AwayRecentMatchsBean away_recent_matchs;
    private List<CufaHistoryRank> cufaHistory_rank;
    private HistoryBean history;
    private HomeRecentMatchsBean home_recent_matchs;

    public AwayRecentMatchsBean getAway_recent_matchs() {
        return away_recent_matchs;
    }

    public List<CufaHistoryRank> getCufaHistory_rank() {
        return cufaHistory_rank;
    }

    public HistoryBean getHistory() {
        return history;
    }

    public HomeRecentMatchsBean getHome_recent_matchs() {
        return home_recent_matchs;
    }

    public static class AwayRecentMatchsBean {
        private ResultBeanX result;
        private TeamInfoBean team_info;

        public ResultBeanX getResult() {
            return result;
        }

        public TeamInfoBean getTeam_info() {
            return team_info;
        }

        public static class TeamInfoBean {
            private String team_id;
            private String team_logo;
            private String team_name;

            public String getTeam_id() {
                return team_id;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public String getTeam_name() {
                return team_name;
            }
        }
    }

    /**
     * Each entry pairs the home and away positions for one season name, as strings.
     */
    public static class CufaHistoryRank {
        private String away_position;
        private String home_position;
        private String season_name;

        public String getAway_position() {
            return away_position;
        }

        public String getHome_position() {
            return home_position;
        }

        public String getSeason_name() {
            return season_name;
        }
    }

    public static class HistoryBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }
    }

    public static class HomeRecentMatchsBean {
        private ResultBeanX result;
        private TeamInfoBean team_info;

        public ResultBeanX getResult() {
            return result;
        }

        public TeamInfoBean getTeam_info() {
            return team_info;
        }

        public static class TeamInfoBean {
            private String team_id;
            private String team_logo;
            private String team_name;

            public String getTeam_id() {
                return team_id;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public String getTeam_name() {
                return team_name;
            }
        }
    }

    /**
     * ResultBean counts home wins, away wins and draws, while ResultBeanX, shared by both
     * recent-match beans, counts won, draw and loss from one team's side; for example, home_won 3,
     * draw 1 and away_won 2 add up to 6.
     */
    public static class ResultBean {
        private int away_won;
        private int draw;
        private int home_won;

        public int getAway_won() {
            return away_won;
        }

        public int getDraw() {
            return draw;
        }

        public int getHome_won() {
            return home_won;
        }
    }

    public static class ResultBeanX {
        private int draw;
        private int loss;
        private int won;

        public int getDraw() {
            return draw;
        }

        public int getLoss() {
            return loss;
        }

        public int getWon() {
            return won;
        }
    }
}

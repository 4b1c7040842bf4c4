/*
 * Holds a list of match rows, each bundling away and home team names, a competition short name, a
 * match time string and a score, with a nested bean class for each part. The class has only
 * getters and no constructor, so nothing here assigns its fields, and a fresh instance returns
 * null for the list and for every nested reference.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class RefereeDataEntity {
    private List<StatListBean> statList;

    public List<StatListBean> getStatList() {
        return statList;
    }

    public static class StatListBean {
        private AwayTeamBean awayTeam;
        private CompetitionBean competition;
        private HomeTeamBean homeTeam;
        /**
         * The match time is kept as a raw String; no parsing or time-zone handling happens here.
         */
        private String match_time;
        private ScoreBean score;

        public AwayTeamBean getAwayTeam() {
            return awayTeam;
        }

        public CompetitionBean getCompetition() {
            return competition;
        }

        public HomeTeamBean getHomeTeam() {
            return homeTeam;
        }

        public String getMatch_time() {
            return match_time;
        }

        public ScoreBean getScore() {
            return score;
        }

        public static class AwayTeamBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CompetitionBean {
            private String short_name;

            public String getShort_name() {
                return short_name;
            }
        }

        public static class HomeTeamBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ScoreBean {
            /**
             * All three score parts are Strings, so a caller comparing or summing them must parse
             * them first and may get null.
             */
            private String all_score;
            private String away_score;
            private String home_score;

            public String getAll_score() {
                return all_score;
            }

            public String getAway_score() {
                return away_score;
            }

            public String getHome_score() {
                return home_score;
            }
        }
    }
}

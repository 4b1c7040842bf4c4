/*
 * DataBean holds a list of CompetitionsBean, and each competition holds its own lists of seasons
 * and stages. The outer class has no members and only scopes the nested types. Each level carries
 * an is_current boolean. Only the competition level has a setter for it, so that is the only flag
 * here that can be changed in place.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerCompetitionoCufaEntity {
    public static class DataBean {
        private List<CompetitionsBean> competitions;

        public List<CompetitionsBean> getCompetitions() {
            return competitions;
        }

        public static class CompetitionsBean {
            private String competition_id;
            private String competition_name;
            /**
             * setIs_current stores the flag as given and clears nothing on other competitions, so
             * keeping at most one current entry is up to the caller.
             */
            private boolean is_current;
            private List<SeasonsBean> seasons;
            private List<StagesBean> stages;

            public String getCompetition_id() {
                return competition_id;
            }

            public String getCompetition_name() {
                return competition_name;
            }

            public boolean isIs_current() {
                return is_current;
            }

            public void setIs_current(boolean is_current) {
                this.is_current = is_current;
            }

            public List<SeasonsBean> getSeasons() {
                return seasons;
            }

            public List<StagesBean> getStages() {
                return stages;
            }

            public static class SeasonsBean {
                /**
                 * Read-only, unlike the competition-level flag.
                 */
                private boolean is_current;
                private String season_id;
                private String season_name;

                public boolean isIs_current() {
                    return is_current;
                }

                public String getSeason_id() {
                    return season_id;
                }

                public String getSeason_name() {
                    return season_name;
                }
            }

            public static class StagesBean {
                private boolean is_current;
                private String stage_name;

                public boolean isIs_current() {
                    return is_current;
                }

                public String getStage_name() {
                    return stage_name;
                }
            }
        }
    }
}

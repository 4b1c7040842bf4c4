/*
 * Lists competitions, each with an id, a name, a list of seasons and a list of stages; seasons and
 * stages each carry an id, a name and a boolean is_current. SeasonsBean and StagesBean have the
 * same shape but are distinct nested types. Only getters exist.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class TeamCompetitionSeasonEntity {
    private List<CompetitionsBean> competitions;

    public List<CompetitionsBean> getCompetitions() {
        return competitions;
    }

    public static class CompetitionsBean {
        private String competition_id;
        private String competition_name;
        private List<SeasonsBean> seasons;
        private List<StagesBean> stages;

        public String getCompetition_id() {
            return competition_id;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public List<SeasonsBean> getSeasons() {
            return seasons;
        }

        public List<StagesBean> getStages() {
            return stages;
        }

        public static class SeasonsBean {
            /**
             * is_current reads false when unset, so if no season has it set, a caller searching
             * for the current one finds none and needs a fallback.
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
            private String stage_id;
            private String stage_name;

            public boolean isIs_current() {
                return is_current;
            }

            public String getStage_id() {
                return stage_id;
            }

            public String getStage_name() {
                return stage_name;
            }
        }
    }
}

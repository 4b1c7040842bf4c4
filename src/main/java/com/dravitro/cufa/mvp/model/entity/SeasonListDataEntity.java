/*
 * Pairs one season (id, name and an int is_current flag) with a list of stages (id, name and an
 * int type). Only getters exist, so values come from outside the class.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SeasonListDataEntity {
    private SeasonBean season;
    private List<StageBean> stage;

    public SeasonBean getSeason() {
        return season;
    }

    public List<StageBean> getStage() {
        return stage;
    }

    public static class SeasonBean {
        /**
         * is_current is an int here, unlike the boolean is_current in SeasonTeamEntity, so a test
         * must compare it to a number.
         */
        private int is_current;
        private String season;
        private String season_id;

        public int getIs_current() {
            return is_current;
        }

        public String getSeason() {
            return season;
        }

        public String getSeason_id() {
            return season_id;
        }
    }

    public static class StageBean {
        private String stage_id;
        private String stage_name;
        private int type;

        public String getStage_id() {
            return stage_id;
        }

        public String getStage_name() {
            return stage_name;
        }

        public int getType() {
            return type;
        }
    }
}

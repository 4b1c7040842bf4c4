/*
 * The outer class has no fields of its own; its content is the nested DataBean, which describes
 * one stage by id and name, an int is_stage, a String is_stage_round and a list of round Strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class ScheduleTimeList2Entity {
    public static class DataBean {
        /**
         * is_stage is an int while is_stage_round is a String, so tests on them need different
         * comparisons.
         */
        private int is_stage;
        private String is_stage_round;
        private List<String> round_list;
        private String stage_id;
        private String stage_name;

        public int getIs_stage() {
            return is_stage;
        }

        public String getIs_stage_round() {
            return is_stage_round;
        }

        public List<String> getRound_list() {
            return round_list;
        }

        public String getStage_id() {
            return stage_id;
        }

        public String getStage_name() {
            return stage_name;
        }
    }
}

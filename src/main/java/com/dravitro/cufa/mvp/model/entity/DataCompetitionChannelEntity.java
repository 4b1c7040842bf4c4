/*
 * Holds one channel record as four strings: its own id, its name, and the id and type of the
 * competition it belongs to; the outer class only nests DataBean.
 */
package com.dravitro.cufa.mvp.model.entity;

public class DataCompetitionChannelEntity {
    public static class DataBean {
        private String channel_name;
        private String competition_id;
        private String competition_type;
        private String id;

        public String getChannel_name() {
            return channel_name;
        }

        public String getCompetition_id() {
            return competition_id;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public String getId() {
            return id;
        }
    }
}

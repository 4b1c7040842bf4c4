package com.dravitro.cufa.mvp.model.entity;

public class MatchLableEntity {
    private String channel_list;

    public String getChannel_list() {
        return channel_list;
    }

    public static class ChannelListBean {
        private String channel_name;
        private String id;

        public String getChannel_name() {
            return channel_name;
        }

        public String getId() {
            return id;
        }
    }
}

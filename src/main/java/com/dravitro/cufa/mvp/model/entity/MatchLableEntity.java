/*
 * Holds a list of ChannelListBean entries, each pairing an id with a channel_name string, both
 * read-only.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchLableEntity {
    private List<ChannelListBean> channel_list;

    /**
     * Returns the held list directly, and null when unassigned.
     */
    public List<ChannelListBean> getChannel_list() {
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

/*
 * Pairs an int channel_id with a name, which only the two-argument constructor sets.
 */
package com.dravitro.cufa.mvp.model.entity;

public class VideoChannelEntity {
    private int channel_id;
    private String name;

    public VideoChannelEntity(int channel_id, String name) {
        this.channel_id = channel_id;
        this.name = name;
    }

    /**
     * Leaves channel_id at 0 and name null, and no setter can fill them afterwards.
     */
    public VideoChannelEntity() {
    }

    public int getChannel_id() {
        return channel_id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Carries one channel change: two int codes for the channel type and the kind of change, a single
 * changed object or a list of them, and a channel id string. The five fields are independent, and
 * nothing here checks which of changeObj or changeList is filled.
 */
package com.dravitro.cufa.data.event;

import java.util.List;

public class ChannelChangeEvent {
    private int channelType;
    private int changeType;
    /**
     * Typed as Object, so the reader must cast it to whatever type was stored.
     */
    private Object changeObj;
    private List<Object> changeList;
    private String channel_id;

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public Object getChangeObj() {
        return changeObj;
    }

    public void setChangeObj(Object changeObj) {
        this.changeObj = changeObj;
    }

    public List<Object> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<Object> changeList) {
        this.changeList = changeList;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}

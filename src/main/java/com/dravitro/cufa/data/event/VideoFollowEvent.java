/*
 * Carries a follow flag, an item id, a list position and a sub-channel id. Each field has a plain
 * getter and setter with no checks, so unset values read as false, null or 0.
 */
package com.dravitro.cufa.data.event;

public class VideoFollowEvent {
    private boolean is_follow;
    private String id;

    private int position;
    private int sub_channel_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSub_channel_id() {
        return sub_channel_id;
    }

    public void setSub_channel_id(int sub_channel_id) {
        this.sub_channel_id = sub_channel_id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

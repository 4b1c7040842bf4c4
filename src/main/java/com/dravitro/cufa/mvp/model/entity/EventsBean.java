/*
 * Holds one match event as three strings: the player's name, the minute and the event type.
 */
package com.dravitro.cufa.mvp.model.entity;

public class EventsBean {
    private String player_name;
    private String time_min;
    private String type;

    public String getPlayer_name() {
        return player_name;
    }

    public String getTime_min() {
        return time_min;
    }

    public String getType() {
        return type;
    }
}

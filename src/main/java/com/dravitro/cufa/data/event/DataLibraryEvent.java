/*
 * Carries a channel id, an int item value, a competition id and an Android View, each set and read
 * independently.
 */
package com.dravitro.cufa.data.event;

import android.view.View;

public class DataLibraryEvent {
    private String channel_id;
    private int item;
    private String competition_id;
    /**
     * Holds the View itself, not a copy or id, so that view and its Context stay reachable for as
     * long as this object does.
     */
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }
}

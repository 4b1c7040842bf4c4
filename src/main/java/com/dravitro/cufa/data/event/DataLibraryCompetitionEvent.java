/*
 * Event object describing one competition entry: channel id and name, competition id, hot flag,
 * logo, an int item and the View it came from.
 */
package com.dravitro.cufa.data.event;

import android.view.View;

public class DataLibraryCompetitionEvent {
    private String channel_id;
    private String channel_name;
    private String competition_id;
    /**
     * is_hot is a String flag, not a boolean, so it is compared as text.
     */
    private String is_hot;
    /**
     * item and view have setters only; nothing in this class reads them back.
     */
    private int item;
    private String logo;
    /**
     * Holding a View keeps it, and its Context, reachable for as long as this event object is
     * referenced.
     */
    private View view;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setView(View view) {
        this.view = view;
    }
}

/*
 * Event object carrying channel name, competition id and id as strings; it shares its fields with
 * DataLibraryCompetitionListEvent but is its own class, so one cannot be passed where the other
 * type is expected.
 */
package com.dravitro.cufa.data.event;

public class DataLibraryHolderEvent {
    private String channel_name;
    private String competition_id;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * One hot competition entry: an id, a competition id, a channel name and a competition type. There
 * is no no-argument constructor, so every instance starts from one of the two constructors.
 */
package com.dravitro.cufa.mvp.model.entity;

public class HotCompetitionsEntity {
    private String id;
    private String competition_id;
    private String channel_name;

    private String competition_type;

    public String getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(String competition_type) {
        this.competition_type = competition_type;
    }

    /**
     * The two-argument form leaves competition_id null. competition_type is null after either
     * constructor until setCompetition_type is called.
     */
    public HotCompetitionsEntity(String id, String channel_name) {
        this.id = id;
        this.channel_name = channel_name;
    }

    /**
     * Sets all three identifying fields at once, for callers that already know the competition id.
     */
    public HotCompetitionsEntity(String id, String competition_id, String channel_name) {
        this.id = id;
        this.competition_id = competition_id;
        this.channel_name = channel_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }
}

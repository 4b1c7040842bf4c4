/*
 * Event object describing a load-more request: competition id, id, list position, refresh type,
 * tag and type. Every field is write-only here, with no getters, and the ints stay 0 until set.
 */
package com.dravitro.cufa.data.event;

public class DataLoadMoreEvent {
    private String competitionId;
    private String id;
    private int position;
    private int refreshMoreType;
    private String tag;
    private int type;

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefreshMoreType(int refreshMoreType) {
        this.refreshMoreType = refreshMoreType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }
}

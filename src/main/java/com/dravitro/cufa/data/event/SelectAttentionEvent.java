/*
 * Event object pairing a team id with its follow state; is_follow is a String here, unlike the int
 * used in MatchEvent, so it is compared as text.
 */
package com.dravitro.cufa.data.event;

public class SelectAttentionEvent {
    private String is_follow;
    private String teamId;

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}

/*
 * Event object with an id, a match id and an is_follow value; is_follow and match_id can be read
 * and changed, while id is write-only here.
 */
package com.dravitro.cufa.data.event;

public class MatchEvent {
    private String id;
    /**
     * An int rather than a boolean, defaulting to 0 until set.
     */
    private int is_follow;
    private String match_id;

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
}

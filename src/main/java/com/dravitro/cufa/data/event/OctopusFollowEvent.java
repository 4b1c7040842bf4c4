/*
 * Event object with two strings, at and id, both readable and settable; both stay null until set.
 */
package com.dravitro.cufa.data.event;

public class OctopusFollowEvent {
    private String at;
    private String id;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

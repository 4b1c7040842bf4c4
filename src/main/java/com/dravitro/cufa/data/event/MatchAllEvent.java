/*
 * Event object holding only an int type, set after construction and not read by this class.
 */
package com.dravitro.cufa.data.event;

public class MatchAllEvent {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Event object with a name and an int type, both readable and settable; type reads 0 when it was
 * never set.
 */
package com.dravitro.cufa.data.event;

public class TipsMatchEvent {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

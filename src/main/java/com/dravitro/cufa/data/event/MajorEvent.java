/*
 * Event object with an id, a name and an int type, all mutable through setters; type reads 0 when
 * it was never set.
 */
package com.dravitro.cufa.data.event;

public class MajorEvent {
    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

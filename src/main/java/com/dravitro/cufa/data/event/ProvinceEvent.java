/*
 * Event object with a province name and an int status; status can be set but not read back here.
 */
package com.dravitro.cufa.data.event;

public class ProvinceEvent {
    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

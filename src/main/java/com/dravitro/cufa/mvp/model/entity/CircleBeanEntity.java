/*
 * Read-only circle summary of id, name and cover, all strings that stay null unless set from
 * outside.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CircleBeanEntity {
    private String circle_id;
    private String circle_name;
    private String cover;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getCover() {
        return cover;
    }
}

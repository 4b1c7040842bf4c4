/*
 * Holds a name string and a group list of DataLableEntity items, both read-only.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchsDataLableEntity {
    private List<DataLableEntity> group;
    private String name;

    public List<DataLableEntity> getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }
}

/*
 * Immutable pair of a name and an int type, both fixed by the constructor because the class has no
 * setters.
 */
package com.dravitro.cufa.mvp.model.entity;

public class IndexTabEntity {
    private String name;
    private int type;

    public IndexTabEntity(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}

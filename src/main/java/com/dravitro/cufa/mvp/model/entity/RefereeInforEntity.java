/*
 * Carries four String values (an id, a match name, nameEn and a photo value) read through getters;
 * no code here assigns them.
 */
package com.dravitro.cufa.mvp.model.entity;

public class RefereeInforEntity {
    private String id;
    private String match_name;
    private String nameEn;
    private String photo;

    public String getId() {
        return id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPhoto() {
        return photo;
    }
}

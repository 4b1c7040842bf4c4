/*
 * Read-only title and value pair; with no setters both stay null unless set reflectively.
 */
package com.dravitro.cufa.data.entity;

public class UserProfileTabEntity {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

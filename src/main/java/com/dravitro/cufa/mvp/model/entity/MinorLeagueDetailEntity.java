/*
 * Holds two read-only strings, title and description, null until assigned from outside.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MinorLeagueDetailEntity {
    private String description;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}

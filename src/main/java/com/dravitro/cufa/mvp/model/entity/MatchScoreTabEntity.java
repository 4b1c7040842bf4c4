/*
 * Holds one tab's display name, an int type and an optional int competition, all changeable after
 * construction through setters.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MatchScoreTabEntity {

    private String name;
    private int type;
    private int competition;

    /**
     * This form leaves competition at the int default of 0, so a tab built here cannot be told
     * apart from one given competition 0.
     */
    public MatchScoreTabEntity (String name,int type) {
        this.name=name;
        this.type=type;
    }
    /**
     * The middle argument is competition, not type, so the argument order is not the same as in
     * the two-argument form.
     */
    public MatchScoreTabEntity (String name,int competition,int type) {
        this.name=name;
        this.competition=competition;
        this.type=type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCompetition() {
        return competition;
    }

    public void setCompetition(int competition) {
        this.competition = competition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds ten read-only strings in matching home and away pairs: team id, name, logo, have and no.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MatchInforEntity {
    /**
     * The have and no fields are Strings; using them as numbers needs parsing, which fails on
     * null.
     */
    private String away_team_have;
    private String away_team_id;
    private String away_team_logo;
    private String away_team_name;
    private String away_team_no;
    private String home_team_have;
    private String home_team_id;
    private String home_team_logo;
    private String home_team_name;
    private String home_team_no;

    /**
     * No setters exist, so these getters return whatever was assigned from outside the class, or
     * null.
     */
    public String getAway_team_have() {
        return away_team_have;
    }

    public String getAway_team_id() {
        return away_team_id;
    }

    public String getAway_team_logo() {
        return away_team_logo;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public String getAway_team_no() {
        return away_team_no;
    }

    public String getHome_team_have() {
        return home_team_have;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getHome_team_no() {
        return home_team_no;
    }
}

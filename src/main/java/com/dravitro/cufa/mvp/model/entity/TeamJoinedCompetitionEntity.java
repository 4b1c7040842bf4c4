/*
 * Holds one competition that a team has taken part in: identifiers, full and short names in two
 * forms, logo references, season markers and a list of seasons. Every member is a plain field with
 * a getter and a setter. Nothing is validated or derived, and no member reads another, so callers
 * may set fields in any order.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;

public class TeamJoinedCompetitionEntity {

    private String id;
    private String name;
    private String logo;
    private String short_name;
    private String en_name;
    private String en_short_name;
    private String association_logo;
    private String current_season_id;
    private String current_season;
    private String competition_season_id;
    /**
     * Primitive boolean, so an instance whose flag was never set reports false rather than
     * unknown. Under the JavaBeans rule, the getter adds the is prefix to the field name, giving
     * isIs_current, so bean-style tools see the property as is_current.
     */
    private boolean is_current;
    private ArrayList<SeasonsTimeEntity> seasonList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompetition_season_id() {
        return competition_season_id;
    }

    public void setCompetition_season_id(String competition_season_id) {
        this.competition_season_id = competition_season_id;
    }

    public String getCurrent_season_id() {
        return current_season_id;
    }

    public void setCurrent_season_id(String current_season_id) {
        this.current_season_id = current_season_id;
    }

    public String getCurrent_season() {
        return current_season;
    }

    public void setCurrent_season(String current_season) {
        this.current_season = current_season;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getEn_short_name() {
        return en_short_name;
    }

    public void setEn_short_name(String en_short_name) {
        this.en_short_name = en_short_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAssociation_logo() {
        return association_logo;
    }

    public void setAssociation_logo(String association_logo) {
        this.association_logo = association_logo;
    }

    public boolean isIs_current() {
        return is_current;
    }

    public void setIs_current(boolean is_current) {
        this.is_current = is_current;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * entity. It is null unless it has been assigned.
     */
    public ArrayList<SeasonsTimeEntity> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(ArrayList<SeasonsTimeEntity> seasonList) {
        this.seasonList = seasonList;
    }
}

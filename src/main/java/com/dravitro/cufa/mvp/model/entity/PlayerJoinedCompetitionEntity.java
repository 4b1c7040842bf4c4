/*
 * Holds one competition a player has joined as plain mutable fields, each with a getter and a
 * setter. The field names mirror the keys in the sample block below. No method does more than read
 * or write its own field, and nothing is validated. Fields never set stay null, 0 or false, and
 * the sample's empty keys such as logo stay empty strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;

/**
 * Does not implement Serializable, unlike most of the other entities here, so it cannot go through
 * Java serialization as it stands.
 */
public class PlayerJoinedCompetitionEntity {

    /**
     * id : 34
     * competition_season_id : 178
     * current_season_id :
     * current_season :
     * name : 足球
     * short_name : 联赛
     * en_name : Soccer
     * en_short_name : Soccer
     * logo :
     * association_logo :
     * is_current : false
     */

    private int id;
    /**
     * competition_season_id and the two current_season fields are Strings while id is an int, so a
     * numeric comparison needs a parse first. The sample shows both current_season values empty.
     */
    private String competition_season_id;
    private String current_season_id;
    private String current_season;
    private String name;
    private String short_name;
    private String en_name;
    private String en_short_name;
    private String logo;
    private String association_logo;
    /**
     * The boolean is_current gets the bean pair isIs_current/setIs_current, so renaming the field
     * changes both accessor names.
     */
    private boolean is_current;

    /**
     * seasonList has no key in the sample block. It stays null until setSeasonList is called or a
     * source supplies it, so check it before iterating.
     */
    private ArrayList<SeasonsTimeEntity> seasonList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
     * Returns the stored list itself rather than a copy, so a caller's changes to it are seen by
     * this object.
     */
    public ArrayList<SeasonsTimeEntity> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(ArrayList<SeasonsTimeEntity> seasonList) {
        this.seasonList = seasonList;
    }

}

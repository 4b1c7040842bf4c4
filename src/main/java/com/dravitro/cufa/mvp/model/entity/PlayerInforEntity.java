/*
 * Read-only set of player profile fields, including team id, team name and background image, plus
 * a type int. With no setters or constructor, values arrive only through direct field writes such
 * as reflection-based mapping.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PlayerInforEntity {
    private String age;
    private String country;
    private String en_name;
    private String feet;
    private String head_image;
    private String name;
    private String number;
    private String place;
    /**
     * tallness, weight and age are Strings passed through as received.
     */
    private String tallness;
    private String team_background_image;
    private String team_id;
    private String team_name;
    /**
     * type is the only non-String field and reads 0 when unset, and its values are not interpreted
     * here.
     */
    private int type;
    private String weight;

    public String getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getFeet() {
        return feet;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPlace() {
        return place;
    }

    public String getTallness() {
        return tallness;
    }

    public String getTeam_background_image() {
        return team_background_image;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }
}

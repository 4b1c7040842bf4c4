/*
 * Read-only holder for a team's header details: names in several forms, logos, country, founding
 * data, rank and market value with its currency. Every field is a String with only a getter, and
 * nothing in this class assigns them, so whatever builds the object must set them by reflection.
 * Any field never set reads as null.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TeamHeadInfoEntity {
    private String country_logo;
    private String country_name;
    private String found_loaction;
    private String foundation_time;
    private String logo;
    private String market_value;
    private String market_value_currency;
    private String name_en;
    private String name_zh;
    private String national;
    /**
     * rank is a String, so parse it before comparing or sorting numerically.
     */
    private String rank;
    private String short_name_en;

    public String getCountry_logo() {
        return country_logo;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getFound_loaction() {
        return found_loaction;
    }

    public String getFoundation_time() {
        return foundation_time;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarket_value() {
        return market_value;
    }

    public String getMarket_value_currency() {
        return market_value_currency;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_zh() {
        return name_zh;
    }

    public String getNational() {
        return national;
    }

    public String getRank() {
        return rank;
    }

    public String getShort_name_en() {
        return short_name_en;
    }
}

/*
 * Holds one competition's descriptive data: ids, names, logos, counts, a home/away indicator, a
 * flag string and its list of seasons. Every accessor only reads or overwrites a field, so unset
 * references read null and have_home_away reads 0.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;

public class CompetitionInfoEntity {

    private String id;
    private String name;
    private String short_name;
    private String en_name;
    private String logo;
    private String country_logo;
    private String current_season_id;
    /**
     * The only int among the scalar fields. Any value is accepted, so code that treats it as
     * yes/no must compare to the number it expects.
     */
    private int have_home_away;
    /**
     * The total value and the team and player counts are Strings, so arithmetic or sorting on them
     * needs parsing. As strings, "12" sorts before "9".
     */
    private String total_values;
    private String team_count;
    private String player_count;
    /**
     * Declared as ArrayList rather than List, so setSeasons only takes that concrete type. The
     * stored list is returned by reference, so changes made through the getter change this
     * object's seasons.
     */
    private ArrayList<SeasonsTimeEntity> seasons;
    /**
     * A String flag, so callers test it by string comparison. It is null until set.
     */
    private String is_cufa;

    public String getIs_cufa() {
        return is_cufa;
    }

    public void setIs_cufa(String is_cufa) {
        this.is_cufa = is_cufa;
    }

    public String getCurrent_season_id() {
        return current_season_id;
    }

    public void setCurrent_season_id(String current_season_id) {
        this.current_season_id = current_season_id;
    }

    public int getHave_home_away() {
        return have_home_away;
    }

    public void setHave_home_away(int have_home_away) {
        this.have_home_away = have_home_away;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCountry_logo() {
        return country_logo;
    }

    public void setCountry_logo(String country_logo) {
        this.country_logo = country_logo;
    }

    public String getTotal_values() {
        return total_values;
    }

    public void setTotal_values(String total_values) {
        this.total_values = total_values;
    }

    public String getTeam_count() {
        return team_count;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public String getPlayer_count() {
        return player_count;
    }

    public void setPlayer_count(String player_count) {
        this.player_count = player_count;
    }

    public ArrayList<SeasonsTimeEntity> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<SeasonsTimeEntity> seasons) {
        this.seasons = seasons;
    }
}

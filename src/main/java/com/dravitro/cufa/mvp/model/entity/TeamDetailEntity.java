/*
 * Team detail record: identity and names, two logo fields, background images, founding date, area,
 * value and ranking as Strings, a follow flag, win/flat/loss and match counts as ints, and the
 * competition it is shown under. Each field has a getter that returns it as stored and a setter
 * that overwrites it; nothing is derived, so for example match_count is never computed from the
 * result counts.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 描述：球队详情
 */
public class TeamDetailEntity {
    private String team_id;
    private String competition_id;
    private String team_type;
    /**
     * name, short_name, alias_name and en_name are independent; no getter falls back to another
     * when one is null.
     */
    private String name;
    private String short_name;
    private String alias_name;
    private String en_name;
    /**
     * team_logo and logo are both kept and returned separately, with no preference between them
     * here.
     */
    private String team_logo;
    private String logo;
    /**
     * An int rather than a boolean, so any number is stored; unset it reads 0.
     */
    private  int is_follow;
    /**
     * found_date, total_values and world_ranking stay Strings, so no date or number format is
     * checked.
     */
    private String found_date;
    private String area;
    private String total_values;
    private String world_ranking;
    private String team_background_image;
    private String ground_img;
    /**
     * Counts are ints here, whereas ScoresListEntity keeps its win, flat and loss as Strings, so
     * copying between the two needs conversion.
     */
    private int  win;
    private int  flat;
    private int  loss;
    /**
     * is_cufa is a String despite its flag-like name, so it reads null, not false, when unset.
     */
    private String  is_cufa;

    public String getIs_cufa() {
        return is_cufa;
    }

    public void setIs_cufa(String is_cufa) {
        this.is_cufa = is_cufa;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String subtitle;

    private String competition_name;
    /**
     * Not tied to the result counts: with win 3, flat 1 and loss 2 the three add to 6, yet
     * match_count holds whatever was last set, 0 if never.
     */
    private int  match_count;
    /**
     * Held as one String; nothing here splits it into single results.
     */
    private String  recent_match_result;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getTeam_type() {
        return team_type;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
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

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getFound_date() {
        return found_date;
    }

    public void setFound_date(String found_date) {
        this.found_date = found_date;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTotal_values() {
        return total_values;
    }

    public void setTotal_values(String total_values) {
        this.total_values = total_values;
    }

    public String getWorld_ranking() {
        return world_ranking;
    }

    public void setWorld_ranking(String world_ranking) {
        this.world_ranking = world_ranking;
    }

    public String getTeam_background_image() {
        return team_background_image;
    }

    public void setTeam_background_image(String team_background_image) {
        this.team_background_image = team_background_image;
    }

    public String getGround_img() {
        return ground_img;
    }

    public void setGround_img(String ground_img) {
        this.ground_img = ground_img;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getFlat() {
        return flat;
    }

    public void setFlat(int flat) {
        this.flat = flat;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public int getMatch_count() {
        return match_count;
    }

    public void setMatch_count(int match_count) {
        this.match_count = match_count;
    }

    public String getRecent_match_result() {
        return recent_match_result;
    }

    public void setRecent_match_result(String recent_match_result) {
        this.recent_match_result = recent_match_result;
    }
}

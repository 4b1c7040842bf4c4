/*
 * Holds one competition record as plain mutable fields: an id, a channel name, a current-season
 * id, a rank, an int flag and a list of SeasonsTimeEntity. Each field is read and written only
 * through its getter and setter pair, with no checks.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;

public class DataLableEntity{
    private String competition_id;
    private String channel_name;
    private String current_season_id;
    private String rank;
    private int have_home_away;
    /**
     * Null until setSeasons runs; the getter hands back the very list that was set, so edits made
     * through either side show up in both.
     */
    private ArrayList<SeasonsTimeEntity> seasons;
    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCurrent_season_id() {
        return current_season_id;
    }

    public void setCurrent_season_id(String current_season_id) {
        this.current_season_id = current_season_id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getHave_home_away() {
        return have_home_away;
    }

    public void setHave_home_away(int have_home_away) {
        this.have_home_away = have_home_away;
    }

    public ArrayList<SeasonsTimeEntity> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<SeasonsTimeEntity> seasons) {
        this.seasons = seasons;
    }




}

/*
 * Groups the details of one match: team, competition, round and season names, location, weather
 * and temperature as Strings, plus three lists of MainBean entries. Only getters exist, so every
 * field stays null unless it is written from outside the class.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class RefereesListEntity {
    private String away_team_name;
    private String competition_name;
    /**
     * fourth, linesman and main all use the same element type MainBean, so one piece of code that
     * handles MainBean can serve all three lists.
     */
    private List<MainBean> fourth;
    private String home_team_name;
    private List<MainBean> linesman;
    private String location;
    private List<MainBean> main;
    private String round_name;
    private String season_name;
    private String temperature;
    private String weather;

    public String getAway_team_name() {
        return away_team_name;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public List<MainBean> getFourth() {
        return fourth;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public List<MainBean> getLinesman() {
        return linesman;
    }

    public String getLocation() {
        return location;
    }

    public List<MainBean> getMain() {
        return main;
    }

    public String getRound_name() {
        return round_name;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }
}

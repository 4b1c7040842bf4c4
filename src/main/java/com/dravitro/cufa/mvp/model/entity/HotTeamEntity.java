/*
 * Groups a team's id, logo and name with a list of VideoEntity items under news; all four are
 * read-only through getters and null until assigned.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HotTeamEntity {
    private List<VideoEntity> news;
    private String team_id;
    private String team_logo;
    private String team_name;

    public List<VideoEntity> getNews() {
        return news;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name() {
        return team_name;
    }
}

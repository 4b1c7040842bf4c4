/*
 * Holds a team's name and logo with a list of VideoEntity news items and an is_more flag, which
 * reads false when never stored.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class FavoriteDynamicEntity {
    private boolean is_more;
    private List<VideoEntity> news;
    private String team_logo;
    private String team_name;

    public boolean isIs_more() {
        return is_more;
    }

    public List<VideoEntity> getNews() {
        return news;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name() {
        return team_name;
    }
}

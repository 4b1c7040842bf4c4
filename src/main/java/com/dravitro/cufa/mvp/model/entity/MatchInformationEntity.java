/*
 * Mutable holder for team information: content_left, content_right, logo, name and team_id, each
 * with a getter and a setter.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MatchInformationEntity {
    /**
     * content_left and content_right are independent fields; setting one never touches the other.
     */
    private String content_left;
    private String content_right;
    private String logo;
    private String name;
    private String team_id;

    public String getContent_left() {
        return content_left;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given.
     */
    public void setContent_left(String content_left) {
        this.content_left = content_left;
    }

    public String getContent_right() {
        return content_right;
    }

    public void setContent_right(String content_right) {
        this.content_right = content_right;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}

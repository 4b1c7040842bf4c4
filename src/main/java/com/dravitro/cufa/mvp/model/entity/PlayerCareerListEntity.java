/*
 * Combines in one fully mutable class the fields of PlayerCareerEntity's BaseInfBean pair and
 * CareerBean row, plus a title, a type int and a list of PlayerCareerItemListEntity pairs. Every
 * field has a getter and a setter. Nothing here ties which fields are filled to the value of type,
 * so that link is kept only by the code that builds and reads these objects.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerCareerListEntity {
    /**
     * Statistics are kept as Strings and passed through unchanged.
     */
    private String appearances;
    private String assists;
    private String career_time;
    private String goals;
    /**
     * setItemData stores the given list reference without copying, and getItemData returns that
     * same list, so later changes by either side are shared.
     */
    private List<PlayerCareerItemListEntity> itemData;
    private String left;
    private String right;
    private String team_id;
    private String team_logo;
    private String team_name;
    private String title;
    /**
     * type reads 0 when never set, and the class gives its values no meaning.
     */
    private int type;

    public String getAppearances() {
        return appearances;
    }

    public void setAppearances(String appearances) {
        this.appearances = appearances;
    }

    public String getAssists() {
        return assists;
    }

    public void setAssists(String assists) {
        this.assists = assists;
    }

    public String getCareer_time() {
        return career_time;
    }

    public void setCareer_time(String career_time) {
        this.career_time = career_time;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public List<PlayerCareerItemListEntity> getItemData() {
        return itemData;
    }

    public void setItemData(List<PlayerCareerItemListEntity> itemData) {
        this.itemData = itemData;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Same left/right pair as BaseInfBean, but with setters, so it can be built in code.
     */
    public static class PlayerCareerItemListEntity {
        private String left;
        private String right;

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }
    }
}

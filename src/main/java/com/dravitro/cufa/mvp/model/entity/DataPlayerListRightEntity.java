/*
 * Holds one flat row for a player list, combining player and team ids, names, images, rank and
 * score with the flags head, title and loadMore and an int unit_type. No field has a setter, so
 * each instance keeps what was stored in it from outside the class.
 */
package com.dravitro.cufa.mvp.model.entity;

public class DataPlayerListRightEntity {
    /**
     * With nothing stored, a row has all three boolean flags false and unit_type 0.
     */
    private boolean head;
    private String id;
    private boolean loadMore;
    private String logo;
    private String name;
    private String player_id;
    private String player_image;
    private String rank;
    private String score;
    private String tag;
    private String team_id;
    private boolean title;
    private int unit_type;

    public boolean isHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public String getTeam_id() {
        return team_id;
    }

    public boolean isTitle() {
        return title;
    }

    public int getUnit_type() {
        return unit_type;
    }
}

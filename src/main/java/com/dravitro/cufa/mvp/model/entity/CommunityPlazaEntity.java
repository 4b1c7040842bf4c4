/*
 * Holds two lists of the same element type, circle_list_all and circle_list_follow. Nothing keeps
 * one a subset of the other, and each getter returns the stored list itself, which is null until
 * set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CommunityPlazaEntity  {

    private List<CircleBeanEntity> circle_list_all;
    private List<CircleBeanEntity> circle_list_follow;

    public List<CircleBeanEntity> getCircle_list_all() {
        return circle_list_all;
    }

    public void setCircle_list_all(List<CircleBeanEntity> circle_list_all) {
        this.circle_list_all = circle_list_all;
    }

    public List<CircleBeanEntity> getCircle_list_follow() {
        return circle_list_follow;
    }

    public void setCircle_list_follow(List<CircleBeanEntity> circle_list_follow) {
        this.circle_list_follow = circle_list_follow;
    }
}

/*
 * Holds a single reward points value as a String, with a getter and setter. It is null until set,
 * and it must be parsed before any sum.
 */
package com.dravitro.cufa.mvp.model.entity;

public class IntegralEntity {
    private String reward_points;  //浏览视频积分

    public String getReward_points() {
        return reward_points;
    }

    public void setReward_points(String reward_points) {
        this.reward_points = reward_points;
    }
}

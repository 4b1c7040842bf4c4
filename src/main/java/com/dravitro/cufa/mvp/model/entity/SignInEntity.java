/*
 * Sign-in result data held as six Strings, each with a plain getter and setter; nothing is parsed
 * or checked, so numeric-looking values such as continue_num or points_num stay text and read null
 * until set.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 描述：签到数据
 */
public class SignInEntity {
    private String award_id;
    private String award_state;
    private String continue_num;
    private String fish_money;

    public String getPoints_num() {
        return points_num;
    }

    public void setPoints_num(String points_num) {
        this.points_num = points_num;
    }

    public String getContinue_num() {
        return continue_num;
    }

    public void setContinue_num(String continue_num) {
        this.continue_num = continue_num;
    }

    private String points_num;

    public String getFish_money() {
        return fish_money;
    }

    public void setFish_money(String fish_money) {
        this.fish_money = fish_money;
    }

    public String getAward_state() {
        return award_state;
    }

    public void setAward_state(String award_state) {
        this.award_state = award_state;
    }

    public String getAward_id() {
        return award_id;
    }

    public void setAward_id(String award_id) {
        this.award_id = award_id;
    }

    public String getReward_points() {
        return reward_points;
    }

    public void setReward_points(String reward_points) {
        this.reward_points = reward_points;
    }

    /**
     * Held as a String here, while TaskActionEntity keeps its reward_points as an int, so values
     * moved between the two need converting.
     */
    private String reward_points;
}

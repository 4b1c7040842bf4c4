/*
 * Carries a task title, a reward kept as a String and an int status that reads 0 when unset.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TaskResultEntity {
    private String reward;
    private int status;
    private String title;

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}

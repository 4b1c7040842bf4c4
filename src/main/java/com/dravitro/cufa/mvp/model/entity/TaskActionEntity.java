/*
 * Result of a task action: the task_name and the reward_points it gives, an int that reads 0 when
 * never set.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 描述：任务
 */
public class TaskActionEntity {

    private int reward_points;
    private String task_name;

    public int getReward_points() {
        return reward_points;
    }

    public void setReward_points(int reward_points) {
        this.reward_points = reward_points;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }
}

/*
 * Plain holder for one schedule stage: two int flags, a stage id and a round number kept as
 * Strings, and a display name, each stored and returned as given with no checks.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 描述：赛程阶段
 */
public class ScheduleStageBean {
    /**
     * These flags are ints, not booleans, so any value is accepted and an unset one reads as 0.
     */
    private int is_stage;
    private int is_stage_round;
    private String stageFullName;

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getRound_num() {
        return round_num;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }

    private String stage_id;
    private String round_num;


    public int getIs_stage() {
        return is_stage;
    }

    public void setIs_stage(int is_stage) {
        this.is_stage = is_stage;
    }

    public int getIs_stage_round() {
        return is_stage_round;
    }

    public void setIs_stage_round(int is_stage_round) {
        this.is_stage_round = is_stage_round;
    }

    public String getStageFullName() {
        return stageFullName;
    }

    public void setStageFullName(String stageFullName) {
        this.stageFullName = stageFullName;
    }
}

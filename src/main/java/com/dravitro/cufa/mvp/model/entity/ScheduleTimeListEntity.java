/*
 * Pairs the current stage round (id and name) with the list of all stage rounds, each also an id
 * and a name. CurrentStageBean and StageRoundsBean hold the same two fields but are separate
 * types, so one cannot be passed where the other is expected; only CurrentStageBean has setters,
 * letting a caller change the selected round in place.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class ScheduleTimeListEntity {
    private CurrentStageBean currentStage;
    private List<StageRoundsBean> stageRounds;

    public CurrentStageBean getCurrentStage() {
        return currentStage;
    }

    public List<StageRoundsBean> getStageRounds() {
        return stageRounds;
    }

    public static class CurrentStageBean {
        private String round_id;
        private String round_name;

        public String getRound_id() {
            return round_id;
        }

        public void setRound_id(String round_id) {
            this.round_id = round_id;
        }

        public String getRound_name() {
            return round_name;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }
    }

    public static class StageRoundsBean {
        private String round_id;
        private String round_name;

        public String getRound_id() {
            return round_id;
        }

        public String getRound_name() {
            return round_name;
        }
    }
}

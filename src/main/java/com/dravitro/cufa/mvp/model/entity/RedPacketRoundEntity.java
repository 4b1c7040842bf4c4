package com.dravitro.cufa.mvp.model.entity;

/**
 * Answer of drawReward (ApiService.getVideoReward): the diamonds the drawn round gave and the
 * user's round after it, i.e. the round to watch next.
 */
public class RedPacketRoundEntity {
    private int round;
    private int reward;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}

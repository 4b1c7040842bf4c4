/*
 * Holds an int is_on and a list of rounds, each round being an int triple of round, second and
 * reward, with plain accessors throughout.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketConfigEntity implements Serializable {
    private int is_on;
    private List<RedpacketRound> config;


    public int getIs_on() {
        return is_on;
    }

    public void setIs_on(int is_on) {
        this.is_on = is_on;
    }

    public List<RedpacketRound> getConfig() {
        return config;
    }

    public void setConfig(List<RedpacketRound> config) {
        this.config = config;
    }

    /**
     * RedpacketRound is an inner, non-static class, so each instance keeps a hidden reference to
     * an enclosing RedPacketConfigEntity. Code must create it as config.new RedpacketRound(), and
     * Java serialization of a round also writes that enclosing object.
     */
    public class RedpacketRound implements Serializable {
        private int round;
        private int second;
        private int reward;

        public int getRound() {
            return round;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }

}

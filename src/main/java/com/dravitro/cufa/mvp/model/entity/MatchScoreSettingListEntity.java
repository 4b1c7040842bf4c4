/*
 * Holds settings split by event: a scope int, a GoalBean and a RedCardBean, each with voice, shake
 * and window ints, with the goal part adding separate home_voice and away_voice values. No method
 * here interprets the numbers; getters return what setters stored, primitives read 0 until set,
 * and the two nested beans read null until assigned.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * Neither this class nor its nested beans implement Serializable, so it cannot go through Java
 * serialization the way MatchEntity does.
 */
public class MatchScoreSettingListEntity {

    private int scope;
    private GoalBean goal;
    private RedCardBean red_card;

    public GoalBean getGoal() {
        return goal;
    }

    public void setGoal(GoalBean goal) {
        this.goal = goal;
    }

    public RedCardBean getRed_card() {
        return red_card;
    }

    public void setRed_card(RedCardBean red_card) {
        this.red_card = red_card;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * Static, so it can be created without a MatchScoreSettingListEntity; it is the only bean here
     * with per-side voice values.
     */
    public static class GoalBean {

        private int voice;
        private int shake;
        private int window;
        private int home_voice;
        private int away_voice;

        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        public int getShake() {
            return shake;
        }

        public void setShake(int shake) {
            this.shake = shake;
        }

        public int getWindow() {
            return window;
        }

        public void setWindow(int window) {
            this.window = window;
        }

        public int getHome_voice() {
            return home_voice;
        }

        public void setHome_voice(int home_voice) {
            this.home_voice = home_voice;
        }

        public int getAway_voice() {
            return away_voice;
        }

        public void setAway_voice(int away_voice) {
            this.away_voice = away_voice;
        }
    }

    /**
     * Has the same voice, shake and window fields as GoalBean but shares no type with it, so code
     * handling both must treat them separately.
     */
    public static class RedCardBean {

        private int voice;
        private int shake;
        private int window;

        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        public int getWindow() {
            return window;
        }

        public void setWindow(int window) {
            this.window = window;
        }

        public int getShake() {
            return shake;
        }

        public void setShake(int shake) {
            this.shake = shake;
        }
    }
}

/*
 * Holds three string lists behind plain getters and setters; nothing in the class keeps them the
 * same length or aligned with each other.
 */
package com.dravitro.cufa.data;

import java.util.ArrayList;

public class TimeListDataBean {

    /**
     * Null until set; each setter stores the given list itself, not a copy, so the caller's later
     * edits show through the getter.
     */
    private ArrayList<String> stageName;
    private ArrayList<String> stagId;
    private ArrayList<String> roundId;

    public ArrayList<String> getStageName() {
        return stageName;
    }

    public void setStageName(ArrayList<String> stageName) {
        this.stageName = stageName;
    }

    public ArrayList<String> getStagId() {
        return stagId;
    }

    public void setStagId(ArrayList<String> stagId) {
        this.stagId = stagId;
    }

    public ArrayList<String> getRoundId() {
        return roundId;
    }

    public void setRoundId(ArrayList<String> roundId) {
        this.roundId = roundId;
    }
}

/*
 * Event object carrying one match id string, which is null until set.
 */
package com.dravitro.cufa.data.event;

public class QuizDatasEvent {
    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}

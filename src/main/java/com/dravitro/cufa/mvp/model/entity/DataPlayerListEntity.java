/*
 * Wraps one list of DataScoresEntity, null until setScores is called; the getter returns that same
 * list object.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class DataPlayerListEntity{


    private List<DataScoresEntity> scores;


    public List<DataScoresEntity> getScores() {
        return scores;
    }

    public void setScores(List<DataScoresEntity> scores) {
        this.scores = scores;
    }



}

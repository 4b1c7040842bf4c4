/*
 * Holds a single rank name, null until stored from outside the class.
 */
package com.dravitro.cufa.mvp.model.entity;

public class DataScoresEntity {
    private String rank_name;

    public String getRank_name() {
        return rank_name;
    }
}

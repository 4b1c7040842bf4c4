/*
 * Holds a single read-only guess string, null unless assigned from outside.
 */
package com.dravitro.cufa.mvp.model.entity;

public class InitConfigEntity {
    private String guess;

    public String getGuess() {
        return guess;
    }
}

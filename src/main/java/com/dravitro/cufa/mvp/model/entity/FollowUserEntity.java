/*
 * Holds one int relation value, which reads 0 until stored.
 */
package com.dravitro.cufa.mvp.model.entity;

public class FollowUserEntity {
    private int relation;

    public int getRelation() {
        return relation;
    }
}

/*
 * Holds two int codes, identify_type and status, each 0 until set, with plain getters and setters
 * and no check on values.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CheckSignStatusEntity {

    private int identify_type;
    private int status;

    public int getIdentify_type() {
        return identify_type;
    }

    public void setIdentify_type(int identify_type) {
        this.identify_type = identify_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

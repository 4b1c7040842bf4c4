/*
 * Records a time string and a closed flag against a unique_id. The flag defaults to false, and its
 * accessors are named isClose and setClose rather than being built from the field name.
 */
package com.dravitro.cufa.mvp.model.entity;

public class OpreationPositionNewEntity {
    private String time;
    private String unique_id;
    private boolean isClose;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}

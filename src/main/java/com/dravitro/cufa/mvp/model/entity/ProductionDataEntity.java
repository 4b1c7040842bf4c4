/*
 * Holds two counters with plain accessors: fans_num as a String, which the sample shows as null,
 * and read_num as an int that reads 0 until set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class ProductionDataEntity implements Serializable {

    /**
     * fans_num : null
     * read_num : 0
     */

    private String fans_num;
    private int read_num;

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }
}

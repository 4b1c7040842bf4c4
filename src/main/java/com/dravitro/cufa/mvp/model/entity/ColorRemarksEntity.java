/*
 * Pairs a color_val string with a color_mean string. Both start null, and nothing checks their
 * format or links one to the other.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ColorRemarksEntity {

    private String color_val;
    private String color_mean;

    public String getColor_val() {
        return color_val;
    }

    public void setColor_val(String color_val) {
        this.color_val = color_val;
    }

    public String getColor_mean() {
        return color_mean;
    }

    public void setColor_mean(String color_mean) {
        this.color_mean = color_mean;
    }
}

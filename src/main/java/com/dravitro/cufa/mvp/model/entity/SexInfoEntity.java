/*
 * Mutable pair of a sex String and an int type, both with getters and setters; type starts at 0
 * and sex at null.
 */
package com.dravitro.cufa.mvp.model.entity;

public class SexInfoEntity {
    private String sex;
    private int type;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

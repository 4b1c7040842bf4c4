/*
 * Mutable record of a province name, an int status and a type String. Each setter stores its
 * argument unchanged, so status accepts any int.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ProvinceEntity {
    private String province;
    private int status;
    private String type;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

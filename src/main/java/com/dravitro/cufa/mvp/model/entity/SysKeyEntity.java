/*
 * Wraps a single sys_key String, stored and returned unchanged.
 */
package com.dravitro.cufa.mvp.model.entity;

public class SysKeyEntity {
    private String sys_key;

    public String getSys_key() {
        return sys_key;
    }

    public void setSys_key(String sys_key) {
        this.sys_key = sys_key;
    }
}

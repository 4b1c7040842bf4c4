/*
 * Describes one transfer window as a key string, a date string and a flag marking the current
 * window, all handled through plain accessors. Unlike the other entities in this package it does
 * not implement Serializable, so it cannot go through Java serialization as it stands.
 */
package com.dravitro.cufa.mvp.model.entity;

/**
 * 窗口对象
 */
public class TransferWindowsEntity {
    private String windowsKey;
    private String windowsDate;
    private boolean is_current;

    public String getWindowsKey() {
        return windowsKey;
    }

    public void setWindowsKey(String windowsKey) {
        this.windowsKey = windowsKey;
    }

    public String getWindowsDate() {
        return windowsDate;
    }

    public void setWindowsDate(String windowsDate) {
        this.windowsDate = windowsDate;
    }

    public boolean isIs_current() {
        return is_current;
    }

    public void setIs_current(boolean is_current) {
        this.is_current = is_current;
    }
}

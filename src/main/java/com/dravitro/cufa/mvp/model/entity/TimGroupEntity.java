/*
 * Holds a group's introduction, type, name, notification, error code and group id as plain stored
 * values with getters and setters.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class TimGroupEntity implements Serializable {

    /**
     * Fields are capitalised, so each lowercase setter parameter differs from its field and the
     * setters assign without using this. ErrorCode is a primitive int and reads 0 when never set.
     */
    private String Introduction;
    private String Type;
    private String Name;
    private String Notification;
    private int ErrorCode;
    private String GroupId;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNotification() {
        return Notification;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}

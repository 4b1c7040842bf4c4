/*
 * Event object holding one group id string, set only through its setter.
 */
package com.dravitro.cufa.data.event;

public class TimMatchGroupTipsEvent {
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}

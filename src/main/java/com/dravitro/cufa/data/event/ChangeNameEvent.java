/*
 * Event object carrying a user's new name, set through the setter after the event is built.
 */
package com.dravitro.cufa.data.event;

public class ChangeNameEvent {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

package com.dravitro.cufa.data.event;

public class ChangeNameEvent {
    private String userName;

    public String getUserName() {
        return userName;
    }
}

/*
 * Event reporting whether the match chat connection is up; the flag is fixed at construction, as
 * there is no setter.
 */
package com.dravitro.cufa.data.event;

public class MatchChatConnectEvent {
    private boolean connect;

    public MatchChatConnectEvent(boolean connect) {
        this.connect = connect;
    }

    public boolean isConnect() {
        return connect;
    }
}

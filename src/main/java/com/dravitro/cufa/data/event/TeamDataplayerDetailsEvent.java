/*
 * Event object carrying a player id and an int item; the player id is readable, while the item can
 * only be set.
 */
package com.dravitro.cufa.data.event;

public class TeamDataplayerDetailsEvent {
    private int item;
    private String playerId;

    public void setItem(int item) {
        this.item = item;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
}

/*
 * Event object carrying one int status, which is 0 until set.
 */
package com.dravitro.cufa.data.event;

public class PlayerEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

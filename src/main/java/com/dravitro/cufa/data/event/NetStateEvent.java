/*
 * Event reporting network availability; the flag is given at construction and has no setter
 * afterward.
 */
package com.dravitro.cufa.data.event;

public class NetStateEvent {
    private boolean available;

    public NetStateEvent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}

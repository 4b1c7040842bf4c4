/*
 * Event object whose int state is fixed at construction and has no getter here.
 */
package com.dravitro.cufa.data.event;

public class LiveButtonIsVisEvent {
    private int state;

    public LiveButtonIsVisEvent(int state) {
        this.state = state;
    }
}

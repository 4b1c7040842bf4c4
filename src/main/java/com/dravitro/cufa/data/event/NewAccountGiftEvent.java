/*
 * Carries one int gift status; the explicit initializer makes it 0, the same as Java's default.
 */
package com.dravitro.cufa.data.event;

public class NewAccountGiftEvent {
    private int giftstatus = 0;

    public int getGiftstatus() {
        return giftstatus;
    }

    public void setGiftstatus(int giftstatus) {
        this.giftstatus = giftstatus;
    }
}

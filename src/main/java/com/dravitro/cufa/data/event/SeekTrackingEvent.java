/*
 * Holds one int touch value, not a boolean, which reads 0 until set.
 */
package com.dravitro.cufa.data.event;

public class SeekTrackingEvent {
    private int isTouch;

    public int getIsTouch() {
        return isTouch;
    }

    public void setIsTouch(int isTouch) {
        this.isTouch = isTouch;
    }
}

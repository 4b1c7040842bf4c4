/*
 * Event object carrying one int item, which is 0 until set.
 */
package com.dravitro.cufa.data.event;

public class SearchRecordEvent {
    private int item;

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }
}

/*
 * Carries one int page index, which reads 0 if never set.
 */
package com.dravitro.cufa.data.event;

public class DataLibraryViewPagerEvent {
    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}

/*
 * Event object carrying a selected position, an int that is 0 when unset.
 */
package com.dravitro.cufa.data.event;

public class UserfrgmRefreshEvent {
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}

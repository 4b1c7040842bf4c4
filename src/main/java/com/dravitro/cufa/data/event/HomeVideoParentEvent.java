/*
 * Carries one int sub-channel id, 0 until set; the accessor names keep the field's m prefix.
 */
package com.dravitro.cufa.data.event;

public class HomeVideoParentEvent {
    private int mSubChannelId;

    public int getmSubChannelId() {
        return mSubChannelId;
    }

    public void setmSubChannelId(int mSubChannelId) {
        this.mSubChannelId = mSubChannelId;
    }
}

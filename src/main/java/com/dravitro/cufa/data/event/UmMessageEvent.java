/*
 * Carries one Umeng UMessage, which setuMessage stores by reference and getuMessage returns
 * unchanged.
 */
package com.dravitro.cufa.data.event;

import com.umeng.message.entity.UMessage;

public class UmMessageEvent {
    private UMessage uMessage;

    public UMessage getuMessage() {
        return uMessage;
    }

    public void setuMessage(UMessage uMessage) {
        this.uMessage = uMessage;
    }
}

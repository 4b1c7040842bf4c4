/*
 * Event object pairing a chat UI MessageInfo with the peer string it concerns; both start null and
 * are set separately, so a reader may see one without the other.
 */
package com.dravitro.cufa.data.event;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

public class TimMatchChatEvent {
    private MessageInfo msgInfo;
    private String peer;

    public MessageInfo getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(MessageInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }
}

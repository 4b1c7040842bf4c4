// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): MessageInfo, a chat message around the IM SDK's TIMMessage.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private TIMMessage timMessage;
    private String peer;
    private String fromUser;
    private boolean self;
    private boolean read;
    private boolean group;

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** The conversation id: the group id, or the other user's id. */
    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}

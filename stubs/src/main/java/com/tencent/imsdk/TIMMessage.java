// Stand-in for Tencent IM SDK (TIM v1 API): TIMMessage, a list of elements sent in a conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender = "";
    private final String msgId = UUID.randomUUID().toString();

    /** Returns 0 when the element was added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    /** The conversation the message was sent or received in; null before it is sent. */
    public TIMConversation getConversation() {
        return conversation;
    }

    /** The id the message keeps from its creation on, in every history it is handed back from. */
    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender.length() > 0 && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    void onSent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
    }
}

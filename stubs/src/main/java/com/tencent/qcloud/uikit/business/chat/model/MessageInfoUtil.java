// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): MessageInfoUtil, building MessageInfos from text, custom faces and TIMMessages.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    /** A message of one text element; it is sent through getTIMMessage(). */
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem);
    }

    /** A message of one custom face: its index and, as the data, the face's code (e.g. "[微笑]"). */
    public static MessageInfo buildCustomFaceMessage(int index, String faceName) {
        TIMFaceElem elem = new TIMFaceElem();
        elem.setIndex(index);
        if (faceName != null) {
            elem.setData(faceName.getBytes(Charset.forName("UTF-8")));
        }
        return build(elem);
    }

    private static MessageInfo build(com.tencent.imsdk.TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setSelf(true);
        info.setRead(true);
        return info;
    }

    /** Wraps a received or stored message; null for a null or empty message. */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage message, boolean isGroup) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        TIMConversation conversation = message.getConversation();
        if (conversation != null) {
            info.setPeer(conversation.getPeer());
        }
        info.setFromUser(message.getSender());
        info.setSelf(message.isSelf());
        info.setRead(message.isSelf());
        info.setGroup(isGroup);
        return info;
    }

    /** The messages wrapped one by one, in the same order; messages that cannot be wrapped are left out. */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> messages, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        if (messages == null) {
            return infos;
        }
        for (TIMMessage message : messages) {
            MessageInfo info = TIMMessage2MessageInfo(message, isGroup);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }
}

// Stand-in for Tencent IM SDK (TIM v1 API): TIMConversation, a group or one-to-one conversation kept in process.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Stores the message in this conversation's history and hands it to every registered
     * TIMMessageListener as a new message of this conversation (group messages reach the group's
     * members; a one-to-one message reaches the listeners when the peer is the logged-in user).
     * Callbacks run on the main thread.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final TIMManager im = TIMManager.getInstance();
        final String user = im.getLoginUser();
        final int err;
        if (user.length() == 0) {
            err = TIMManager.ERR_NOT_LOGGED_IN;
        } else if (msg == null || msg.getElementCount() == 0) {
            err = TIMManager.ERR_INVALID_PARAMS;
        } else if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().isMember(peer, user)) {
            err = TIMManager.ERR_NOT_GROUP_MEMBER;
        } else {
            err = 0;
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (err != 0) {
                    if (callBack != null) {
                        callBack.onError(err, "send failed");
                    }
                    return;
                }
                msg.onSent(TIMConversation.this, user);
                im.history(type, peer).add(msg);
                if (callBack != null) {
                    callBack.onSuccess(msg);
                }
                if (type == TIMConversationType.Group || peer.equals(im.getLoginUser())) {
                    im.deliver(msg);
                }
            }
        });
    }

    /**
     * Hands back up to count messages of this conversation, newest first, older than lastMsg when
     * it is given.
     */
    public void getMessage(final int count, final TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        final TIMManager im = TIMManager.getInstance();
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (im.getLoginUser().length() == 0) {
                    if (callBack != null) {
                        callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                    }
                    return;
                }
                List<TIMMessage> all = im.history(type, peer);
                int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
                if (end < 0) {
                    end = all.size();
                }
                List<TIMMessage> page = new ArrayList<>();
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(all.get(i));
                }
                if (callBack != null) {
                    callBack.onSuccess(page);
                }
            }
        });
    }
}

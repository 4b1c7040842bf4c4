// Stand-in for Tencent IM SDK (TIM v1 API): TIMManager, login state, conversations and message listeners kept in process.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One process-wide IM session. The TUIKit stand-in calls {@link #init(Context, int)} and registers
 * the connection listener; after that BaseManager reports the SDK as initialised.
 * There is no cloud: conversations and their history live in this process.
 */
public class TIMManager {
    static final int ERR_INVALID_PARAMS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_MEMBER = 10013;

    private static final TIMManager instance = new TIMManager();

    private boolean inited;
    private String loginUser = "";
    private TIMConnListener connListener;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, List<TIMMessage>> histories = new HashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context, int sdkAppId) {
        inited = true;
    }

    public synchronized boolean isInited() {
        return inited;
    }

    public synchronized void setConnListener(TIMConnListener listener) {
        connListener = listener;
    }

    /** Logs the user in (any non-empty id and signature are accepted) and reports the connection. */
    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        final boolean ok = identifier != null && identifier.length() > 0 && userSig != null && userSig.length() > 0;
        if (ok) {
            synchronized (this) {
                loginUser = identifier;
            }
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!ok) {
                    if (callBack != null) {
                        callBack.onError(ERR_INVALID_PARAMS, "invalid identifier or userSig");
                    }
                    return;
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
                TIMConnListener listener = connListener;
                if (listener != null) {
                    listener.onConnected();
                }
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer == null ? "" : peer);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    synchronized List<TIMMessage> history(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        List<TIMMessage> list = histories.get(key);
        if (list == null) {
            list = new ArrayList<>();
            histories.put(key, list);
        }
        return list;
    }

    /** Hands one new message to every registered listener; call on the main thread. */
    void deliver(TIMMessage msg) {
        List<TIMMessageListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(messageListeners);
        }
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener l : listeners) {
            l.onNewMessages(msgs);
        }
    }

    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(r);
    }
}

package com.dravitro.cufa.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Registered for CONNECTIVITY_ACTION by each base activity; tells its listener whether a network
 * is usable after every connectivity broadcast (also the sticky one delivered on registration).
 */
public class NetStateReceiver extends BroadcastReceiver {
    private NetStateChangeListener mNetStateChangeListener;

    public void setNetStateChangeListener(NetStateChangeListener listener) {
        this.mNetStateChangeListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && mNetStateChangeListener != null) {
            mNetStateChangeListener.onNetStateChange(NetworkUtil.checkNetworkState(context));
        }
    }

    public interface NetStateChangeListener {
        void onNetStateChange(boolean isNetUseable);
    }
}

// Stand-in for Tencent IM SDK (TIM v1 API): TIMConnListener.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}

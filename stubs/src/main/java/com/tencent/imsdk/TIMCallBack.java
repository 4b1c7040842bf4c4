// Stand-in for Tencent IM SDK (TIM v1 API): TIMCallBack.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}

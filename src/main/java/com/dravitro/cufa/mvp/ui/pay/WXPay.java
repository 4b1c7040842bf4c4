package com.dravitro.cufa.mvp.ui.pay;

import android.content.Context;

import com.dravitro.cufa.util.AppUtils;

import org.json.JSONObject;

/**
 * 微信支付. WeChat Pay is a billing service that this build does not include: a payment is never
 * made, and the callback answers unpaid (no WeChat: code 1; otherwise the payment failed: code 3).
 */
public class WXPay {

    private static WXPay sInstance;
    private final Context mContext;
    private final String mAppId;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXPay(Context context, String appId) {
        mContext = context.getApplicationContext();
        mAppId = appId;
    }

    public static void init(Context context, String appId) {
        if (sInstance == null || !appId.equals(sInstance.mAppId)) {
            sInstance = new WXPay(context, appId);
        }
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    public void doPay(JSONObject payParams, WXPayResultCallBack callback) {
        if (callback == null) {
            return;
        }
        if (!AppUtils.isWXAppInstall(mContext)) {
            callback.onError(1);
        } else {
            callback.onError(3);
        }
    }
}

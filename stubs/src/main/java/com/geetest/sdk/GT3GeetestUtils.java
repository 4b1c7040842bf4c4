// Stand-in for the Geetest GT3 SDK (the app's older API): GT3GeetestUtils, runs the custom captcha flow.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * No captcha is shown: startCustomFlow asks the app for the first step (onButtonClick), and
 * getGeetest then completes the check with a result carrying the challenge the app's server gave
 * (a fresh one when it gave none), so the app goes on to its SMS step.
 */
public class GT3GeetestUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        GT3Listener listener = listener();
        if (listener != null) {
            listener.onButtonClick();
        }
    }

    /** Second step, after the app has set the first step's answer with setApi1Json. */
    public void getGeetest() {
        final GT3ConfigBean bean = config;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (bean == null || bean != config || bean.getListener() == null) {
                    return;
                }
                GT3Listener listener = bean.getListener();
                JSONObject api1 = bean.getApi1Json();
                if (api1 == null) {
                    listener.onFailed(new GT3ErrorBean());
                    return;
                }
                listener.onApi1Result(api1.toString());
                listener.onDialogReady("0");
                String validate = UUID.randomUUID().toString().replace("-", "");
                String challenge = challenge(api1);
                if (challenge.length() == 0) {
                    challenge = UUID.randomUUID().toString().replace("-", "");
                }
                JSONObject result = new JSONObject();
                try {
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onDialogResult(result.toString());
            }
        });
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
    }

    /** Ends the flow: later steps and callbacks are dropped. */
    public void destory() {
        config = null;
        handler.removeCallbacksAndMessages(null);
    }

    private GT3Listener listener() {
        return config == null ? null : config.getListener();
    }

    private static String challenge(JSONObject api1) {
        String challenge = api1.optString("challenge");
        JSONObject data = api1.optJSONObject("data");
        if (challenge.length() == 0 && data != null) {
            challenge = data.optString("challenge");
        }
        return challenge;
    }
}

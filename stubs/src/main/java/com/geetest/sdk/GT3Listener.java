// Stand-in for the Geetest GT3 SDK (the app's older API): GT3Listener, the captcha flow's callbacks.
package com.geetest.sdk;

public interface GT3Listener {
    void onDialogReady(String duration);

    void onDialogResult(String result);

    void onClosed(int num);

    void onSuccess(String result);

    void onFailed(GT3ErrorBean errorBean);

    void onButtonClick();

    void onStatistics(String result);

    void onApi1Result(String result);

    void onApi2Result(String result);
}

// Stand-in for the Geetest GT3 SDK (the app's older API): GT3ConfigBean, the settings of one captcha flow.
package com.geetest.sdk;

import org.json.JSONObject;

/** No captcha dialog is shown, so only the listener and the first step's answer are kept. */
public class GT3ConfigBean {
    private GT3Listener listener;
    private JSONObject api1Json;

    public void setPattern(int pattern) {
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    }

    public void setDebug(boolean debug) {
    }

    public void setLang(String lang) {
    }

    public void setTimeout(int timeout) {
    }

    public void setWebviewTimeout(int webviewTimeout) {
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    GT3Listener getListener() {
        return listener;
    }

    /** The app server's first-step answer (holding the challenge); null when it was not JSON. */
    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    JSONObject getApi1Json() {
        return api1Json;
    }
}

// Stand-in for the Geetest GT3 SDK: GT3ErrorBean, handed to GT3Listener.onFailed when a captcha flow fails.
package com.geetest.sdk;

public class GT3ErrorBean {

    GT3ErrorBean() {
    }
}

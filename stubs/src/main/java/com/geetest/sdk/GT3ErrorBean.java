// Stand-in for the Geetest GT3 SDK: GT3ErrorBean, why a captcha flow failed.
package com.geetest.sdk;

public class GT3ErrorBean {
    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{" + errorCode + ": " + errorDesc + "}";
    }
}

package com.dravitro.cufa.mvp.ui.pay;

import android.text.TextUtils;

/**
 * 支付宝结果验签: checks the signature of the "result" part of an Alipay answer against the
 * Alipay public key. No key is configured in this build, so no signature passes.
 */
public class ResultChecker {
    public static final int RESULT_INVALID_PARAM = 0;
    public static final int RESULT_CHECK_SIGN_FAILED = 1;
    public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

    /** Alipay's public key (Base64). Not configured. */
    private static final String ALIPAY_PUBLIC_KEY = "";

    private final String mContent;

    public ResultChecker(String content) {
        this.mContent = content;
    }

    public int checkSign() {
        if (TextUtils.isEmpty(mContent)) {
            return RESULT_INVALID_PARAM;
        }
        String result = between(mContent, "result={", "}");
        if (result == null) {
            return RESULT_INVALID_PARAM;
        }
        // The signed text is everything before "&sign_type=", the signature the quoted sign value.
        int signTypeAt = result.indexOf("&sign_type=");
        String sign = between(result, "sign=\"", "\"");
        if (signTypeAt < 0 || sign == null) {
            return RESULT_INVALID_PARAM;
        }
        if (TextUtils.isEmpty(ALIPAY_PUBLIC_KEY)
                || !Rsa.doCheck(result.substring(0, signTypeAt), sign, ALIPAY_PUBLIC_KEY)) {
            return RESULT_CHECK_SIGN_FAILED;
        }
        return RESULT_CHECK_SIGN_SUCCEED;
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return null;
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? null : text.substring(from, to);
    }
}

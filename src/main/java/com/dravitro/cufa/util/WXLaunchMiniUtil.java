package com.dravitro.cufa.util;

import android.app.Activity;

/**
 * Opens a WeChat mini program page from a banner. The WeChat open SDK is not part of this build,
 * so sendReq only brings WeChat up (or asks to install it); the path is kept for the request.
 */
public class WXLaunchMiniUtil {
    private final Activity mActivity;
    private String mPath;

    public WXLaunchMiniUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 小程序页面路径
     */
    public void setPath(String path) {
        this.mPath = path;
    }

    public void sendReq() {
        AppUtils.weakWeChat(mActivity);
    }
}

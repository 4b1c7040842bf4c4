/*
 * Initialises the JVerification SDK and then runs a pre-login, recording whether it succeeded.
 * initJVerificationSDK stores the context, sets debug mode from jVDebug and uses a jVTimeOut
 * millisecond timeout. Whatever the init result code, its callback checks whether verification is
 * available and only then calls preLogin. preLogin relies on the stored context, so init must run
 * first. A 7000 result sets preLoginState, which callers read or reset through the accessors.
 */
package com.dravitro.cufa.util;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

/**
 * 一键登录预取号
 */
public class ZYDJGPhoneHelper {

    public static boolean jVDebug = true;
    public static int jVTimeOut = 10000;
    private static ZYDJGPhoneHelper phoneHelper;

    private Context context;

    private boolean autoFinish = false;

    private boolean preLoginState = false;

    private ZYDJGPhoneHelper() { }

    /**
     * Created lazily without locking, so the first call should come from one thread.
     */
    public static ZYDJGPhoneHelper getInstance() {
        if (phoneHelper == null) {
            phoneHelper = new ZYDJGPhoneHelper();
        }
        return phoneHelper;
    }

    /**
     * JPush Verification sdk 初始化
     *
     * @param ctx 上下文
     */
    public void initJVerificationSDK(Context ctx) {
        context = ctx;
        //设置调试模式
        JVerificationInterface.setDebugMode(jVDebug);
        //初始化
        JVerificationInterface.init(context, jVTimeOut, new RequestCallback<String>() {

            @Override
            public void onResult(int code, String msg) {
                boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(context);
                if (checkVerifyEnable) {
                    ZYDJGPhoneHelper.getInstance().preLogin();
                }
            }
        });
    }

    public boolean isPreLoginState() {
        return preLoginState;
    }

    public void setPreLoginState(boolean preLoginState) {
        this.preLoginState = preLoginState;
    }

    /**
     * 预登录,接口直接发送数据直接完成预登录
     */
    public void preLogin() {
        // Uses a 5000 ms timeout. Any result other than 7000 leaves preLoginState unchanged rather
        // than setting it to false.
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                if (code == 7000) {
                    preLoginState = true;
                }
            }
        });
    }

}

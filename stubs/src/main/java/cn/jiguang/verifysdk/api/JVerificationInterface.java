// Stand-in for JiGuang JVerification: JVerificationInterface, which answers that one-tap login is not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no carrier service here: verification is never enabled, pre-login and login report
 * failure codes (on the main thread), so the app falls back to its other login paths.
 */
public class JVerificationInterface {
    /** Codes the app reads: 7000 is a pre-login success, 6001 a failed login. */
    private static final int INIT_FAILED = -1;
    private static final int PRE_LOGIN_FAILED = 7001;
    private static final int LOGIN_FAILED = 6001;
    private static final String NOT_AVAILABLE = "one-tap login is not available";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(INIT_FAILED, NOT_AVAILABLE);
                }
            }
        });
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(PRE_LOGIN_FAILED, NOT_AVAILABLE);
                }
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener, AuthPageEventListener eventListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(LOGIN_FAILED, NOT_AVAILABLE, "");
                }
            }
        });
    }

    /** There is never a login page to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(INIT_FAILED, "no login page is shown");
                }
            }
        });
    }

    public static void clearPreLoginCache() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

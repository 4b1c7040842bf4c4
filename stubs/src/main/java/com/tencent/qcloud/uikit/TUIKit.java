// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): TUIKit.init in the 5-argument form the app calls, which starts the IM SDK.
package com.tencent.qcloud.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserStatusListener;

public class TUIKit {
    private static Context appContext;
    private static BaseUIKitConfigs baseConfigs = BaseUIKitConfigs.getDefaultConfigs();

    /**
     * Initialises the IM SDK for sdkAppId and registers the connection listener; nobody is forced
     * offline here, so the user-status listener is never called.
     */
    public static void init(Context context, int sdkAppId, BaseUIKitConfigs configs,
                            TIMConnListener connListener, TIMUserStatusListener userStatusListener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (configs != null) {
            baseConfigs = configs;
        }
        TIMManager manager = TIMManager.getInstance();
        manager.init(appContext, sdkAppId);
        manager.setConnListener(connListener);
    }

    /** The application context given to init, or null before init. */
    public static Context getAppContext() {
        return appContext;
    }

    public static BaseUIKitConfigs getBaseConfigs() {
        return baseConfigs;
    }
}

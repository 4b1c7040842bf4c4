// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): UIUtils, long toasts with the context given to TUIKit.init.
package com.tencent.qcloud.uikit.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.uikit.TUIKit;

public class UIUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows message as a long toast on the main thread; before TUIKit.init it is only logged. */
    public static void toastLongMessage(final String message) {
        final Context context = TUIKit.getAppContext();
        if (context == null) {
            Log.w("UIUtils", "toast before TUIKit.init: " + message);
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}

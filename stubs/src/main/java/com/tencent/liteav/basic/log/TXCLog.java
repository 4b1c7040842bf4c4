// Stand-in for Tencent LiteAV: TXCLog, the SDK's logger (to android.util.Log).
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

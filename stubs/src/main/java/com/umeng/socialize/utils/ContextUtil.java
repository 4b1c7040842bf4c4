// Stand-in for Umeng share/login: ContextUtil, the app's package name.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    /** Set by UMShareAPI.get. */
    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    /** The app's package name, or "" before the share API was first used. */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}

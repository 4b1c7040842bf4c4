// Stand-in for Umeng common (UMConfigure): the served 9.8.9 jar fails JVM bytecode verification, so it cannot load here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing is reached: there is no analytics or push service to set up. */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}

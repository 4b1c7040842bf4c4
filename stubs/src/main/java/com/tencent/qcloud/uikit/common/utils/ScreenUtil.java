// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): ScreenUtil, screen measurements.
package com.tencent.qcloud.uikit.common.utils;

import android.content.Context;

public class ScreenUtil {

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

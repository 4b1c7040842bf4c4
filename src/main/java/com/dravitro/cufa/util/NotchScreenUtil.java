package com.dravitro.cufa.util;

import android.content.res.Resources;

/**
 * Screen-top measures that do not need a Context.
 */
public class NotchScreenUtil {

    /**
     * The status bar height in px, from the system resources; 0 when the system has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}

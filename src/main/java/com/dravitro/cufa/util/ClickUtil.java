package com.dravitro.cufa.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click counts as "fast" when it follows the previous one within the
 * interval. The view-id variants only compare taps on the same view id.
 */
public class ClickUtil {

    /** The default interval between two accepted taps, in ms. */
    private static final long INTERVAL = 500L;

    private static long sLastClickTime;
    private static int sLastClickId = -1;
    private static long sLastIdClickTime;

    private ClickUtil() {
    }

    /**
     * True if any call came less than the default interval before this one.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime != 0 && now - sLastClickTime < INTERVAL;
        sLastClickTime = now;
        return fast;
    }

    /**
     * True if the previous call was for the same id less than the default interval ago.
     */
    public static boolean isFastClick(int id) {
        return isFastClick(id, INTERVAL);
    }

    /**
     * True if the previous call was for the same id less than interval ms ago.
     */
    public static synchronized boolean isFastClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = id == sLastClickId && sLastIdClickTime != 0 && now - sLastIdClickTime < interval;
        sLastClickId = id;
        sLastIdClickTime = now;
        return fast;
    }
}

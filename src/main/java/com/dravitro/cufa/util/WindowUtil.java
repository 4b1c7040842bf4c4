package com.dravitro.cufa.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the activity behind a popup window.
 */
public class WindowUtil {

    private WindowUtil() {
    }

    /**
     * alpha 1 is undimmed; below 1 the activity window is drawn with that alpha.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}

/*
 * Sets a view's visibility and ignores a null view, reached through one lazily created instance
 * whose creation locks on ViewUtil.class.
 */
package com.dravitro.cufa.util;

import android.view.View;

/**
 * view显示
 */
public class ViewVisibilityUtil {

    private static ViewVisibilityUtil mUtil;

    private ViewVisibilityUtil() {

    }

    public static ViewVisibilityUtil getInstance() {
        if (mUtil == null) {
            synchronized (ViewUtil.class) {
                if (mUtil == null) {
                    mUtil = new ViewVisibilityUtil();
                }
            }
        }
        return mUtil;
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(View view, int visibility) {
        if(view != null) {
            view.setVisibility(visibility);
        }
    }
}

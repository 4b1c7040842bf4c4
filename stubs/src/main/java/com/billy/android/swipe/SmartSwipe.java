// Stand-in for SmartSwipe: SmartSwipe.wrap, which puts an activity's window content into a swipe wrapper.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {

    /** The activity's wrapper; the first call moves the decor view's children into a new one. */
    public static SmartSwipeWrapper wrap(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SmartSwipeWrapper) {
                return (SmartSwipeWrapper) decor.getChildAt(i);
            }
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(activity);
        while (decor.getChildCount() > 0) {
            View child = decor.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            decor.removeViewAt(0);
            wrapper.addView(child, lp);
        }
        decor.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}

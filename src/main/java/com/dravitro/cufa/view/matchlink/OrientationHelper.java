/*
 * Passes the angle readings of the platform's OrientationEventListener on to one listener,
 * skipping ORIENTATION_UNKNOWN; readings arrive only between the inherited enable() and disable()
 * calls.
 */
package com.dravitro.cufa.view.matchlink;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Reports the device angle (0-359, clockwise) while enabled.
 */
public class OrientationHelper extends OrientationEventListener {

    private OnOrientationChangeListener mOnOrientationChangeListener;

    public OrientationHelper(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A flat device reports no angle.
        if (orientation == ORIENTATION_UNKNOWN) return;
        // With no listener set, readings are dropped; setting a new listener replaces the previous
        // one.
        if (mOnOrientationChangeListener != null) {
            mOnOrientationChangeListener.onOrientationChanged(orientation);
        }
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener onOrientationChangeListener) {
        mOnOrientationChangeListener = onOrientationChangeListener;
    }

    public interface OnOrientationChangeListener {
        void onOrientationChanged(int orientation);
    }
}

// Stand-in for SmartSwipe: SwipeBackListener, told about a swipe-back gesture's start, progress, release and state.
package com.billy.android.swipe.listener;

public interface SwipeBackListener {
    void onSwipeStart(int direction);

    /** progress runs from 0 (page in place) to 1 (page moved out). */
    void onSwipeProcess(int direction, boolean isReleased, float progress);

    /** targetProgress is 1 when the page goes on to close, 0 when it returns. */
    void onSwipeRelease(int direction, float distance, float velocity, float targetProgress);

    void onSwipeStateChanged(int state);
}

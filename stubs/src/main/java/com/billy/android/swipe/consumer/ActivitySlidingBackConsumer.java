// Stand-in for SmartSwipe: ActivitySlidingBackConsumer, swipe from the left edge to slide the activity away and finish it.
package com.billy.android.swipe.consumer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.billy.android.swipe.listener.SwipeBackListener;

/**
 * A drag that starts near the left edge and moves right is offered through onSwipeAccepted; once
 * that (this class's version) has run, the page follows the finger. On release onSwipeReleased
 * runs: past half the width, or on a fast fling, the page slides out and the activity finishes;
 * otherwise it slides back.
 */
public class ActivitySlidingBackConsumer {
    private static final int DIRECTION_LEFT = 1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;

    private final Activity activity;
    private View target;
    private SwipeBackListener listener;
    private boolean leftEnabled;

    private final int edgeSize;
    private final int touchSlop;
    private final float minFlingVelocity;
    private boolean tracking;
    private boolean accepted;
    private float downRawX, downRawY, distance;
    private VelocityTracker velocityTracker;

    public ActivitySlidingBackConsumer(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        edgeSize = (int) (24 * density);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        minFlingVelocity = 1000 * density;
    }

    /** Called by the wrapper the consumer is added to; that view is the one moved. */
    public void attach(View wrapper) {
        target = wrapper;
    }

    /** How far the page below would move along; the page below is not moved here. */
    public ActivitySlidingBackConsumer setRelativeMoveFactor(float factor) {
        return this;
    }

    public ActivitySlidingBackConsumer setSwipeListener(SwipeBackListener listener) {
        this.listener = listener;
        return this;
    }

    public ActivitySlidingBackConsumer enableLeft() {
        leftEnabled = true;
        return this;
    }

    /** The gesture is taken for a swipe-back; this version lets the page follow the finger. */
    public void onSwipeAccepted(int direction, boolean vertical, float distance, float velocity) {
        accepted = true;
        if (listener != null) {
            listener.onSwipeStart(direction);
            listener.onSwipeStateChanged(STATE_DRAGGING);
        }
    }

    /** The finger is lifted; this version finishes the activity or moves the page back. */
    public void onSwipeReleased(float distance, float velocity) {
        if (!accepted || target == null) {
            accepted = false;
            return;
        }
        accepted = false;
        final int width = Math.max(1, target.getWidth());
        final float targetProgress = distance / width >= 0.5f || velocity > minFlingVelocity ? 1f : 0f;
        if (listener != null) {
            listener.onSwipeRelease(DIRECTION_LEFT, distance, velocity, targetProgress);
            listener.onSwipeStateChanged(STATE_SETTLING);
        }
        target.animate().translationX(targetProgress * width).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        target.animate().setListener(null);
                        if (listener != null) {
                            listener.onSwipeProcess(DIRECTION_LEFT, true, targetProgress);
                        }
                        if (targetProgress == 1f) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                        if (listener != null) {
                            listener.onSwipeStateChanged(STATE_IDLE);
                        }
                    }
                }).start();
    }

    /** Watches a touch on the wrapper; true once a left-edge swipe is recognised. */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!leftEnabled || target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= edgeSize;
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                distance = 0;
                if (velocityTracker != null) {
                    velocityTracker.clear();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                if (dx > touchSlop && dx > Math.abs(dy) * 2) {
                    tracking = false;
                    distance = dx;
                    velocityTracker = velocityTracker == null ? VelocityTracker.obtain() : velocityTracker;
                    velocityTracker.addMovement(ev);
                    onSwipeAccepted(DIRECTION_LEFT, false, dx, 0);
                    return true;
                }
                return false;
            default:
                tracking = false;
                return false;
        }
    }

    /** Follows a recognised swipe until the finger is lifted. */
    public void onTouchEvent(MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                distance = Math.max(0, ev.getRawX() - downRawX);
                if (accepted) {
                    target.setTranslationX(distance);
                    if (listener != null) {
                        listener.onSwipeProcess(DIRECTION_LEFT, false, distance / Math.max(1, target.getWidth()));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0;
                if (velocityTracker != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                onSwipeReleased(distance, velocity);
                break;
            default:
                break;
        }
    }
}

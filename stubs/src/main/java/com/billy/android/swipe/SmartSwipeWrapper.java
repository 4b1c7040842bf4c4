// Stand-in for SmartSwipe: the wrapper view that hands touch events to its swipe consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {
    private final List<ActivitySlidingBackConsumer> consumers = new ArrayList<>();
    private ActivitySlidingBackConsumer active;

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    /**
     * Only ActivitySlidingBackConsumer is accepted here, while SmartSwipe's own wrapper takes any
     * SwipeConsumer.
     */
    public <T extends ActivitySlidingBackConsumer> T addConsumer(T consumer) {
        if (consumer != null && !consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.attach(this);
        }
        return consumer;
    }

    public SmartSwipeWrapper removeAllConsumers() {
        consumers.clear();
        active = null;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            active = null;
        }
        if (active != null) {
            return true;
        }
        for (ActivitySlidingBackConsumer consumer : consumers) {
            if (consumer.onInterceptTouchEvent(ev)) {
                active = consumer;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (active == null) {
            // No child took the touch, so the events come here without passing the intercept.
            for (ActivitySlidingBackConsumer consumer : consumers) {
                if (consumer.onInterceptTouchEvent(ev)) {
                    active = consumer;
                    break;
                }
            }
            if (active == null) {
                return action == MotionEvent.ACTION_DOWN && !consumers.isEmpty() || super.onTouchEvent(ev);
            }
        }
        active.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            active = null;
        }
        return true;
    }
}

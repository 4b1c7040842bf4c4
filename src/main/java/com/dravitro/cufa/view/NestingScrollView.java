/*
 * A ScrollView that takes over a gesture once the finger has moved vertically past the system
 * touch slop, so children stop receiving it. It also passes every scroll change to a single
 * optional listener. The down position is stored on ACTION_DOWN and compared on each ACTION_MOVE,
 * so the distance is always measured from where the gesture began.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/*** 拦截纵向滑动、带滚动监听的ScrollView
 *
 */
public class NestingScrollView extends ScrollView {
    private int downX;
    private int downY;
    /**
     * The scaled touch slop is read from ViewConfiguration in every constructor, so it is set
     * whichever constructor inflation uses.
     */
    private int mTouchSlop;

    public NestingScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NestingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NestingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the distance is measured on the screen and
                // not within this view.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int moveY = (int) e.getRawY();
                // Only vertical travel counts. For example, with a slop of 8 and a down at y=100,
                // a move to y=109 gives 9, which is greater than 8, so the gesture is intercepted.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
            }
        }
        // Below the slop, and for every other action, the decision falls back to ScrollView.
        return super.onInterceptTouchEvent(e);
    }


    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public void setOnScrollListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional. It is called after ScrollView has handled the change, with the
        // same new and old offsets.
        if (null != onScrollChangedListener) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }


}

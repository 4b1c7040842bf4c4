/*
 * Layout that watches every touch going to its children with a GestureDetector and reports single
 * and double taps to an optional listener. A double tap also adds a heart image at the touch
 * point, animates it and removes it when the animation ends, so each double tap owns one
 * short-lived child.
 */
package com.dravitro.cufa.view.shortVideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravitro.cufa.R;
import com.dravitro.cufa.util.DensityUtil;

/**
 * 视频页的点赞层：双击时在手指处飘出一颗心并回调 onDoubleClick。
 * Taps are only watched, never taken, so the views inside (the player's controller) still get them.
 */
public class LikeHeartView extends RelativeLayout {
    private static final int HEART_SIZE_DP = 90;

    private OnClickListener mOnLikeClickListener;
    private final GestureDetector mGestureDetector;

    public LikeHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnLikeClickListener != null) {
                    mOnLikeClickListener.onSignleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (mOnLikeClickListener != null) {
                    mOnLikeClickListener.onDoubleClick();
                }
                return true;
            }
        });
    }

    public void setOnLikeClickListener(OnClickListener listener) {
        mOnLikeClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored and dispatch continues as normal, so children still get
        // each event and may consume it.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void showHeart(float x, float y) {
        int size = DensityUtil.dp2px(getContext(), HEART_SIZE_DP);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.heart_y);
        LayoutParams lp = new LayoutParams(size, size);
        // The heart is centred on x with its bottom edge at y. For example, size 270 px and a tap
        // at (500, 800) give margins of 365 and 530.
        lp.leftMargin = (int) x - size / 2;
        lp.topMargin = (int) y - size;
        addView(heart, lp);

        AnimatorSet set = new AnimatorSet();
        // Over 800 ms the heart shrinks from 1.4 to 1 and then grows to 1.6, rises by one heart
        // height, and fades out during the second half.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 1.4f, 1f, 1.6f),
                ObjectAnimator.ofFloat(heart, "scaleY", 1.4f, 1f, 1.6f),
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -size),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 1f, 0f));
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view here keeps repeated double taps from leaving hearts in the
                // layout.
                removeView(heart);
            }
        });
        set.start();
    }

    public interface OnClickListener {
        void onSignleClick();

        void onDoubleClick();
    }
}

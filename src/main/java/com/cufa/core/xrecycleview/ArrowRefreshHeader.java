/*
 * Pull-to-refresh header whose visible height is its own RecyclerView layout height, which starts
 * at 0. A caller passes finger moves to onMove, calls releaseAction when the finger lifts and
 * calls refreshComplete when loading ends. The height then animates to the content height while
 * refreshing, or back to 0. The state constants are ordered, and onMove and releaseAction compare
 * them with <= and <, so pulling only switches between NORMAL and RELEASE_TO_REFRESH.
 */
package com.cufa.core.xrecycleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh row at the top of an XRecyclerView. Its visible height follows the pull;
 * pulled past its own height it offers "释放立即刷新", released there it stays open while
 * refreshing, and it closes after "刷新完成".
 */
class ArrowRefreshHeader extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    private final LinearLayout mContent;
    private final ProgressBar mProgress;
    private final TextView mStatus;
    /**
     * Full content height, 56dp rounded to pixels, e.g. 168 at density 3 (168 + 0.5 truncated);
     * pulling past it arms the refresh.
     */
    private final int mMeasuredHeight;
    private int mState = STATE_NORMAL;
    private ValueAnimator mAnimator;

    ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Bottom gravity, with the content at its full height, keeps the text at the lower edge,
        // so a short visible height shows the bottom part of the content first.
        setGravity(Gravity.BOTTOM);
        mMeasuredHeight = (int) (56 * getResources().getDisplayMetrics().density + 0.5f);

        mContent = new LinearLayout(context);
        mContent.setOrientation(HORIZONTAL);
        mContent.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        int size = (int) (18 * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        mContent.addView(mProgress, progressParams);
        mStatus = new TextView(context);
        mStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mStatus.setTextColor(Color.parseColor("#999999"));
        mContent.addView(mStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, mMeasuredHeight));

        // Height 0 starts the header closed; these are RecyclerView params, so WrapAdapter keeps
        // them when it adds the view.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    int getState() {
        return mState;
    }

    void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mProgress.setVisibility(GONE);
                mStatus.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mProgress.setVisibility(VISIBLE);
                mStatus.setText("正在刷新...");
                break;
            case STATE_DONE:
                mProgress.setVisibility(GONE);
                mStatus.setText("刷新完成");
                break;
            default:
                mProgress.setVisibility(GONE);
                mStatus.setText("下拉刷新");
                break;
        }
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Negative heights such as MATCH_PARENT or WRAP_CONTENT count as 0.
        return lp == null ? 0 : Math.max(0, lp.height);
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /**
     * Follows a pull of delta pixels (negative pushes back).
     */
    void onMove(float delta) {
        // A push back (negative delta) while the header is closed is ignored; a running animation
        // is cancelled first so it does not overwrite the height set by the finger.
        if (getVisibleHeight() > 0 || delta > 0) {
            cancelAnimation();
            setVisibleHeight(getVisibleHeight() + (int) delta);
            // During a refresh or the done message the text is left alone.
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * At the end of a pull: true when the refresh starts now. The header settles at its height
     * while refreshing and closes otherwise.
     */
    boolean releaseAction() {
        boolean start = false;
        // A refresh starts only from a pull past the content height while none is running;
        // otherwise a running refresh returns to full height and any other state closes.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            start = true;
        }
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return start;
    }

    /**
     * Shows "刷新完成" briefly, then closes.
     */
    void refreshComplete() {
        // Nothing is open and no refresh is running: only the text is reset, with no delay.
        if (mState != STATE_REFRESHING && getVisibleHeight() == 0) {
            setState(STATE_NORMAL);
            return;
        }
        setState(STATE_DONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes only if the state is still DONE after the 200 ms wait.
                if (mState == STATE_DONE) {
                    reset();
                }
            }
        }, 200);
    }

    /**
     * Closes at once.
     */
    void reset() {
        smoothScrollTo(0);
        setState(STATE_NORMAL);
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * Animates the height over 250 ms from its current value; setVisibleHeight clamps each frame
     * at 0.
     */
    private void smoothScrollTo(int dest) {
        cancelAnimation();
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), dest);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}

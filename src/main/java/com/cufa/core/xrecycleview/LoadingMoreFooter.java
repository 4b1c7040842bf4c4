/*
 * Footer row with three looks chosen by setState: a spinner with the loading text, divider lines
 * around the end text, or nothing. Every state other than LOADING and NOMORE hides the whole row,
 * including COMPLETE, HIDDEN and unknown values.
 */
package com.cufa.core.xrecycleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The last row of a list: a spinner with "正在加载..." while a page loads, nothing between loads,
 * and the end line ("—— 没有更多了 ——", or a given text) once there is no more.
 */
class LoadingMoreFooter extends LinearLayout {

    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;
    /** No more pages, shown as nothing. */
    static final int STATE_HIDDEN = 3;

    static final String DEFAULT_END_TEXT = "没有更多了";

    private final ProgressBar mProgress;
    private final TextView mText;
    private final View mLeftLine;
    private final View mRightLine;
    /**
     * Starts as COMPLETE, which means hidden; the constructor's setState call applies the matching
     * visibilities.
     */
    private int mState = STATE_COMPLETE;

    LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // These are RecyclerView params, so WrapAdapter keeps them rather than replacing them when
        // the footer becomes a list row.
        setLayoutParams(new android.support.v7.widget.RecyclerView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = dp(12);
        setPadding(0, padding, 0, padding);

        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams progressParams = new LayoutParams(dp(18), dp(18));
        progressParams.rightMargin = dp(8);
        // Children in row order: spinner, left line, text, right line; the lines show on both
        // sides of the text only in the NOMORE state.
        addView(mProgress, progressParams);

        mLeftLine = line(context);
        addView(mLeftLine, lineParams());

        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setTextColor(Color.parseColor("#A5A5A5"));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(8);
        textParams.rightMargin = dp(8);
        addView(mText, textParams);

        mRightLine = line(context);
        addView(mRightLine, lineParams());

        setState(STATE_COMPLETE);
    }

    private View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        return line;
    }

    private LayoutParams lineParams() {
        // The line is at least 1 px tall: 0.5dp at density 0.75 gives 0.375 + 0.5, which truncates
        // to 0 and is raised to 1.
        return new LayoutParams(dp(40), Math.max(1, dp(0.5f)));
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 12dp at density 2.625 is
        // 31.5 + 0.5 = 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    int getState() {
        return mState;
    }

    void setState(int state) {
        setState(state, null);
    }

    /**
     * endText is the end-line text of STATE_NOMORE; null or empty uses the default.
     */
    void setState(int state, String endText) {
        mState = state;
        switch (state) {
            case STATE_LOADING:
                setVisibility(VISIBLE);
                mProgress.setVisibility(VISIBLE);
                // The lines are hidden while loading so only the spinner and the text show; NOMORE
                // hides the spinner in turn.
                mLeftLine.setVisibility(GONE);
                mRightLine.setVisibility(GONE);
                mText.setText("正在加载...");
                break;
            case STATE_NOMORE:
                setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                mLeftLine.setVisibility(VISIBLE);
                mRightLine.setVisibility(VISIBLE);
                // endText is not stored: a later setState(STATE_NOMORE) without a text goes back
                // to the default.
                mText.setText(TextUtils.isEmpty(endText) ? DEFAULT_END_TEXT : endText);
                break;
            default:
                // Only the row itself is hidden; its children keep the visibilities of the last
                // shown state.
                setVisibility(GONE);
                break;
        }
    }
}

/*
 * Draws recording progress as a bar scaled from 0 to the maximum duration. It shows a fill up to
 * the current progress, dividers at the end of each finished clip, and a mark at the minimum
 * duration. While the last clip is selected, that clip is drawn in another colour. During
 * recording, callers push the total ms through setProgress and close clips with clipComplete. A
 * clip is removed by calling selectLast and then deleteLast, and release empties everything.
 */
package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 录制进度条：按分段显示已录制的时长，分段之间有间隔；最短时长处有一条标记；
 * 选中的最后一段换色，等待删除。
 */
public class RecordProgressView extends View {
    private static final int COLOR_BACKGROUND = Color.parseColor("#66000000");
    private static final int COLOR_PROGRESS = Color.parseColor("#E20A0A");
    private static final int COLOR_SELECTED = Color.parseColor("#FF8A8A");
    private static final int COLOR_DIVIDER = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ends (in ms of total recording) of the finished clips, in order.
     */
    private final List<Integer> mClipEnds = new ArrayList<>();
    private int mProgress;
    private int mMinDuration;
    /**
     * The maximum starts at 1 and is kept at 1 or more, so toX never divides by zero.
     */
    private int mMaxDuration = 1;
    private boolean mLastSelected;
    private final float mDividerWidth;

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp converted to pixels.
        mDividerWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
        invalidate();
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = Math.max(maxDuration, 1);
        invalidate();
    }

    /**
     * Total recorded time in ms; a new progress drops the selection of the last clip.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        mLastSelected = false;
        invalidate();
    }

    /**
     * Closes the clip being recorded at the current progress.
     */
    public void clipComplete() {
        int lastEnd = mClipEnds.isEmpty() ? 0 : mClipEnds.get(mClipEnds.size() - 1);
        // An end is added only once progress has moved past the previous end, so a repeated call
        // or a call with no new time adds no empty clip, and each stored end is larger than the
        // one before it.
        if (mProgress > lastEnd) {
            mClipEnds.add(mProgress);
        }
        invalidate();
    }

    /**
     * Number of finished clips.
     */
    public int getProgressTimes() {
        return mClipEnds.size();
    }

    /**
     * Marks the last clip for deletion.
     */
    public void selectLast() {
        if (!mClipEnds.isEmpty()) {
            mLastSelected = true;
            invalidate();
        }
    }

    /**
     * Removes the last clip; the progress goes back to the end of the clip before it.
     */
    public void deleteLast() {
        if (!mClipEnds.isEmpty()) {
            mClipEnds.remove(mClipEnds.size() - 1);
        }
        // For example, with ends [3000, 7000], deleting leaves [3000] and progress 3000; with one
        // clip, progress returns to 0.
        mProgress = mClipEnds.isEmpty() ? 0 : mClipEnds.get(mClipEnds.size() - 1);
        mLastSelected = false;
        invalidate();
    }

    public void release() {
        mClipEnds.clear();
        mProgress = 0;
        mLastSelected = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(COLOR_BACKGROUND);
        canvas.drawRect(0, 0, width, height, mPaint);

        // The last clip starts where the clip before it ends, or at 0 when there is only one clip.
        float lastClipStart = mClipEnds.size() > 1 ? toX(mClipEnds.get(mClipEnds.size() - 2)) : 0;
        mPaint.setColor(COLOR_PROGRESS);
        canvas.drawRect(0, 0, toX(mProgress), height, mPaint);
        // The flag is set only when the list has a clip, and deleteLast and release clear it, so
        // the last-element read below has an element.
        if (mLastSelected) {
            mPaint.setColor(COLOR_SELECTED);
            canvas.drawRect(lastClipStart, 0, toX(mClipEnds.get(mClipEnds.size() - 1)), height, mPaint);
        }

        mPaint.setColor(COLOR_DIVIDER);
        for (int end : mClipEnds) {
            float x = toX(end);
            // Each divider is drawn just left of its clip's end, inside that clip, so it finishes
            // exactly on the boundary.
            canvas.drawRect(x - mDividerWidth, 0, x, height, mPaint);
        }
        // The minimum-duration mark is drawn to the right of its x and is skipped when there is no
        // minimum or the minimum is not below the maximum.
        if (mMinDuration > 0 && mMinDuration < mMaxDuration) {
            float x = toX(mMinDuration);
            canvas.drawRect(x, 0, x + mDividerWidth, height, mPaint);
        }
    }

    private float toX(int ms) {
        // Times past the maximum are clamped; with width 1000 and max 15000, 6000 ms maps to 400
        // and 20000 ms maps to 1000.
        return getWidth() * Math.min(ms, mMaxDuration) / (float) mMaxDuration;
    }
}

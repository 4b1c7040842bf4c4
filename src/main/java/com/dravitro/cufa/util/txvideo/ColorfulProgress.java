/*
 * Draws each effect mark as a coloured bar on a strip whose width stands for the whole video,
 * scaling a mark's start and end times by width/duration. Marks are kept in a list in the order
 * they were made. mCurrentMark points at the open mark, and setCurrentTimeMs stretches it forward
 * until endMark or deleteLastMark releases it. The view's size comes only from setWidthHeight, not
 * from the layout.
 */
package com.dravitro.cufa.util.txvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 特效时间段：在时间轴上用各自的颜色标出每段特效。
 * A mark starts at the current position and grows with it until endMark().
 */
public class ColorfulProgress extends View {
    private final Paint mPaint = new Paint();
    private final List<MarkInfo> mMarkList = new ArrayList<>();
    private MarkInfo mCurrentMark;
    private int mWidth;
    private int mHeight;
    /**
     * Starts at 1, and setDuration keeps it at 1 or more, so onDraw never divides by zero.
     */
    private long mDurationMs = 1;
    private long mCurrentTimeMs;

    public ColorfulProgress(Context context) {
        super(context);
    }

    public void setWidthHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
        setMinimumWidth(width);
        setMinimumHeight(height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view stays 0×0 until setWidthHeight is called.
        setMeasuredDimension(mWidth, mHeight);
    }

    void setDuration(long durationMs) {
        mDurationMs = Math.max(durationMs, 1);
    }

    /**
     * Moves the current position; an open mark grows up to it.
     */
    void setCurrentTimeMs(long currentTimeMs) {
        mCurrentTimeMs = currentTimeMs;
        // An open mark only grows forward: seeking back leaves its end where it was. With no open
        // mark, the position is just stored.
        if (mCurrentMark != null && currentTimeMs > mCurrentMark.endTimeMs) {
            mCurrentMark.endTimeMs = currentTimeMs;
            invalidate();
        }
    }

    public void startMark(int color) {
        mCurrentMark = new MarkInfo();
        mCurrentMark.color = color;
        // A new mark starts with zero length and draws nothing until the time moves past its
        // start.
        mCurrentMark.startTimeMs = mCurrentTimeMs;
        mCurrentMark.endTimeMs = mCurrentTimeMs;
        mMarkList.add(mCurrentMark);
        invalidate();
    }

    public void endMark() {
        // The mark stays in the list and is still drawn; it only stops growing.
        mCurrentMark = null;
    }

    public int getMarkListSize() {
        return mMarkList.size();
    }

    /**
     * Removes the newest mark and returns it, or null when there is none.
     */
    public MarkInfo deleteLastMark() {
        if (mMarkList.isEmpty()) {
            return null;
        }
        MarkInfo last = mMarkList.remove(mMarkList.size() - 1);
        // Releasing the open mark keeps a later setCurrentTimeMs from stretching a mark that is no
        // longer in the list.
        if (last == mCurrentMark) {
            mCurrentMark = null;
        }
        invalidate();
        return last;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MarkInfo mark : mMarkList) {
            mPaint.setColor(mark.color);
            // Example: width 600, duration 10000 ms, and a mark from 2000 to 3500 ms draws from x
            // 120 to x 210.
            canvas.drawRect(mWidth * mark.startTimeMs / (float) mDurationMs, 0,
                    mWidth * mark.endTimeMs / (float) mDurationMs, mHeight, mPaint);
        }
    }

    public static class MarkInfo {
        public long startTimeMs;
        public long endTimeMs;
        public int color;
    }
}

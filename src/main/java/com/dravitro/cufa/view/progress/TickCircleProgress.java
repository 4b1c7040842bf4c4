/*
 * Custom view that draws TICK_COUNT short radial strokes around the centre of its padded area. It
 * colours the first share of them by mProgress and writes the value with a percent sign in the
 * middle. setProgress clamps the value and invalidates, and onDraw recomputes all geometry from
 * the current size on every pass, so nothing is cached between layouts.
 */
package com.dravitro.cufa.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of tick marks with the share of them lit for the progress (0-100) and the percentage in
 * the middle, e.g. a team's win rate.
 */
public class TickCircleProgress extends View {

    private static final int TICK_COUNT = 40;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTickColor = Color.parseColor("#E6E8EC");
    private final int mProgressColor = Color.parseColor("#E20A0A");

    private int mProgress;

    public TickCircleProgress(Context context) {
        this(context, null);
    }

    public TickCircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickCircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(2 * density);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress 0-100; values outside are clamped
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the content box; for example, 200x120 with no padding
        // gives size 120, centred at (100, 60).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke width is subtracted so the round caps at the outer end stay inside the box.
        // inner is 82% of outer, so each tick is 18% of the radius long.
        float outer = size / 2f - mTickPaint.getStrokeWidth();
        float inner = outer * 0.82f;
        // Ticks run clockwise from 12 o'clock; the first progress share of them is coloured.
        int lit = Math.round(TICK_COUNT * mProgress / 100f);
        for (int i = 0; i < TICK_COUNT; i++) {
            // Subtracting 90° starts the ticks at the top; with screen y pointing down, growing
            // angles go clockwise.
            double angle = Math.toRadians(i * 360f / TICK_COUNT - 90);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            mTickPaint.setColor(i < lit ? mProgressColor : mTickColor);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, mTickPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centres the text's glyph box on cy.
        canvas.drawText(mProgress + "%", cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}

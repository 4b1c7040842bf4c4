// Stand-in for IndicatorSeekBar (com.warkiz.widget): a seek bar with an indicator view that follows the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Layout attributes (app namespace): isb_indicator_content_layout (the indicator's layout),
 * isb_min, isb_max (default 0 and 100), isb_progress. The track and thumb are drawn below the
 * indicator; dragging moves the progress unless an OnTouchListener takes the touches.
 */
public class IndicatorSeekBar extends FrameLayout {
    private final Indicator indicator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float progress;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        int layout = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("isb_indicator_content_layout".equals(name)) {
                    layout = attrs.getAttributeResourceValue(i, 0);
                } else if ("isb_max".equals(name)) {
                    max = attrs.getAttributeFloatValue(i, max);
                } else if ("isb_min".equals(name)) {
                    min = attrs.getAttributeFloatValue(i, min);
                } else if ("isb_progress".equals(name)) {
                    progress = attrs.getAttributeFloatValue(i, progress);
                }
            }
        }
        View content = layout != 0 ? LayoutInflater.from(context).inflate(layout, this, false) : new TextView(context);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicator = new Indicator(content);
        progress = clamp(progress);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        placeIndicator();
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float trackArea() {
        return 24 * density;
    }

    private float thumbX() {
        float radius = 8 * density;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return left + (right - left) * fraction;
    }

    private void placeIndicator() {
        View content = indicator.getContentView();
        float x = thumbX() - content.getWidth() / 2f;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        content.setTranslationX(x);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wanted = (int) (indicator.getContentView().getMeasuredHeight() + trackArea()) + getPaddingTop() + getPaddingBottom();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : mode == MeasureSpec.AT_MOST ? Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec)) : wanted;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeIndicator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - getPaddingBottom() - trackArea() / 2;
        float radius = 8 * density;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float x = thumbX();
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(left, y, right, y, trackPaint);
        trackPaint.setColor(0xFFFB2C43);
        canvas.drawLine(left, y, x, y, trackPaint);
        canvas.drawCircle(x, y, radius, trackPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float radius = 8 * density;
                float left = getPaddingLeft() + radius;
                float right = getWidth() - getPaddingRight() - radius;
                if (right > left) {
                    float fraction = Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left)));
                    setProgress(min + (max - min) * fraction);
                }
                return true;
            default:
                return true;
        }
    }
}

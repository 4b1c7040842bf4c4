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
 * Layout attribute (app namespace): isb_indicator_content_layout, the indicator's layout. Progress
 * runs from 0 to 100. The track and thumb are drawn below the indicator; dragging moves the
 * progress unless an OnTouchListener takes the touches.
 */
public class IndicatorSeekBar extends FrameLayout {
    private final Indicator indicator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private static final float MAX = 100f;
    private float progress;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        int layout = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only this attribute is read here; the library's other isb_ attributes, such as
                // isb_max, isb_min and isb_progress, are ignored, so progress always runs from 0
                // to 100 and starts at 0.
                if ("isb_indicator_content_layout".equals(attrs.getAttributeName(i))) {
                    layout = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        View content = layout != 0 ? LayoutInflater.from(context).inflate(layout, this, false) : new TextView(context);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicator = new Indicator(content);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /**
     * In this stub no OnSeekChangeListener hears of the change, unlike the library; the value is
     * only clamped to 0..100, the indicator moved and the view redrawn.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(MAX, progress));
        placeIndicator();
        invalidate();
    }

    private float trackArea() {
        return 24 * density;
    }

    private float thumbX() {
        float radius = 8 * density;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        return left + (right - left) * progress / MAX;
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
        // Track and thumb colours and sizes are fixed here, whereas the library takes them from
        // its isb_track_ and isb_thumb_ attributes.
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
                    setProgress(MAX * fraction);
                }
                return true;
            default:
                return true;
        }
    }
}

/*
 * Draws a filled triangle inside the padded area of the view, pointing in the direction set by
 * setOrientation. The orientation and color setters each call invalidate so the next draw uses the
 * new value.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled triangle arrow that fills the view. Orientation: 1 up, 2 right, 3 down, 4 left.
 */
public class FreeArrowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mOrientation = 1;

    public FreeArrowView(Context context) {
        this(context, null);
    }

    public FreeArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    public void setArrowColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The triangle spans the box left after padding, with cx and cy at its middle: in a 40x20
        // view with no padding, orientation 3 joins (0,0), (40,0) and (20,20).
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        float cx = (l + r) / 2, cy = (t + b) / 2;
        // The one Path is reset and rebuilt on each draw rather than allocated inside onDraw.
        mPath.reset();
        switch (mOrientation) {
            case 2:
                mPath.moveTo(l, t); mPath.lineTo(r, cy); mPath.lineTo(l, b);
                break;
            case 3:
                mPath.moveTo(l, t); mPath.lineTo(r, t); mPath.lineTo(cx, b);
                break;
            case 4:
                mPath.moveTo(r, t); mPath.lineTo(l, cy); mPath.lineTo(r, b);
                break;
            // Every orientation value other than 2, 3 and 4, including 1, draws the upward arrow.
            default:
                mPath.moveTo(cx, t); mPath.lineTo(r, b); mPath.lineTo(l, b);
                break;
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}

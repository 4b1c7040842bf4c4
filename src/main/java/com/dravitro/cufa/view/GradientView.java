/*
 * Fills the whole view with a horizontal two-colour gradient, from mStartColor at the left edge to
 * mEndColor at the right. The colours come from the gv_startColor and gv_endColor XML attributes
 * or from setColorStartEnd, and the shader is rebuilt on each draw.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dravitro.cufa.R;

public class GradientView extends View {

    private Paint mPaint;

    private int mStartColor;

    private int mEndColor;

    /**
     * Both colours stay 0, fully transparent, until setColorStartEnd is called.
     */
    public GradientView(Context context) {
        super(context);
        mPaint = new Paint();
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientView);
            // Either color defaults to transparent when unset.
            mStartColor = typedArray.getColor(R.styleable.GradientView_gv_startColor,
                    getResources().getColor(R.color.transparent));
            mEndColor = typedArray.getColor(R.styleable.GradientView_gv_endColor,
                    getResources().getColor(R.color.transparent));
            typedArray.recycle();
        }

    }

    public void setColorStartEnd(int mStartColor, int mEndColor) {

        this.mStartColor = mStartColor;
        this.mEndColor = mEndColor;
        requestLayout();
        // invalidate causes onDraw to run, and onDraw rebuilds the shader with the new colours.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // A new shader is made on every draw so that it follows the current width and colours; it
        // spans x 0 to viewWidth, so MIRROR only affects points outside the rectangle that is
        // drawn.
        LinearGradient linearGradient = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{mStartColor, mEndColor}, null, Shader.TileMode.MIRROR);
        mPaint.setShader(linearGradient);
        canvas.drawRect(0, 0, viewWidth, viewHeight, mPaint);
    }
}

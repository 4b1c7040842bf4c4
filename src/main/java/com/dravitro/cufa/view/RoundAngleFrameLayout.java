/*
 * FrameLayout that reads the same aspect-ratio and corner-radius attributes as RatioImageView,
 * sizes its height from its width in onMeasure, and clips the drawing of its children to a rounded
 * rectangle in dispatchDraw. Unlike RatioImageView, it clips even when all radii are zero. Its own
 * background is drawn outside the clip, because only dispatchDraw is wrapped.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dravitro.cufa.R;

/**
 * A FrameLayout whose children are clipped to rounded corners and whose height follows its
 * width by an aspect ratio (the ri_* attributes of RatioImageView).
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private float mAspectRatio;
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mAspectRatio = a.getFloat(R.styleable.RatioImageView_ri_aspectRatio, 0);
        float radius = a.getDimension(R.styleable.RatioImageView_ri_cornerRadius, 0);
        // The corners are listed top left, top right, bottom right, bottom left. Each is copied
        // into both the x and the y slot of mRadii to give circular corners.
        float[] corners = {
                a.getDimension(R.styleable.RatioImageView_ri_leftTopRadius, radius),
                a.getDimension(R.styleable.RatioImageView_ri_rightTopRadius, radius),
                a.getDimension(R.styleable.RatioImageView_ri_rightBottomRadius, radius),
                a.getDimension(R.styleable.RatioImageView_ri_leftBottomRadius, radius)};
        for (int i = 0; i < 4; i++) {
            mRadii[i * 2] = corners[i];
            mRadii[i * 2 + 1] = corners[i];
        }
        a.recycle();
    }

    /**
     * Width / height; 0 or less lets the layout decide the height.
     */
    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 400 with ratio 2 gives an exact height of 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mAspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // The clip is restored before returning, so it does not carry over into later drawing on
        // the canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}

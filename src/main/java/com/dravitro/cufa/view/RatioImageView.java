/*
 * ImageView that sets its height from its measured width and an aspect ratio, and clips its
 * drawing to a rounded rectangle with per-corner radii. Both values come from the RatioImageView
 * styleable attributes in the constructor. The ratio can change later through setAspectRatio,
 * which requests a new layout. onMeasure applies the ratio, and onDraw rebuilds the clip path from
 * mRadii on each draw, skipping the clip when every radius is zero.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dravitro.cufa.R;

/**
 * An image whose height follows its width by an aspect ratio (width / height; 0 keeps the
 * layout's height), drawn with rounded corners (ri_* attributes, px).
 */
public class RatioImageView extends AppCompatImageView {

    private float mAspectRatio;
    /**
     * Eight values, an x and a y radius for each corner, in the clockwise order Path.addRoundRect
     * expects.
     */
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mAspectRatio = a.getFloat(R.styleable.RatioImageView_ri_aspectRatio, 0);
        float radius = a.getDimension(R.styleable.RatioImageView_ri_cornerRadius, 0);
        // A corner without its own radius takes the shared one.
        setCorner(0, a.getDimension(R.styleable.RatioImageView_ri_leftTopRadius, radius));
        setCorner(1, a.getDimension(R.styleable.RatioImageView_ri_rightTopRadius, radius));
        setCorner(2, a.getDimension(R.styleable.RatioImageView_ri_rightBottomRadius, radius));
        setCorner(3, a.getDimension(R.styleable.RatioImageView_ri_leftBottomRadius, radius));
        a.recycle();
    }

    /** Corner 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    private void setCorner(int corner, float radius) {
        // Both radii of a corner get the same value, which gives circular rather than elliptical
        // corners.
        mRadii[corner * 2] = radius;
        mRadii[corner * 2 + 1] = radius;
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
        // A width of 300 with ratio 1.5 forces an exact height of 200; the int cast truncates
        // toward zero.
        if (mAspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mAspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rounded = false;
        // Any positive radius turns clipping on. With all radii zero, the image draws straight
        // through without building a path.
        for (float r : mRadii) {
            if (r > 0) {
                rounded = true;
                break;
            }
        }
        if (!rounded) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // Saving before clipPath and restoring afterwards keeps the clip from affecting anything
        // drawn later on this canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

/*
 * A RelativeLayout that rounds its corners by clipping its whole drawing and can fix its height as
 * a ratio of its width. The constructor reads the ratio and the radii, in px, from the
 * RatioImageView attributes. The shared corner radius fills any corner left at zero. onMeasure
 * applies the ratio, onLayout stores the final size, and draw clips to a rounded outline of that
 * size whenever the radii fit inside it.
 */
package com.dravitro.cufa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravitro.cufa.R;

/**
 * 圆角布局
 *
 */
@SuppressLint("DrawAllocation")
public class RatioRelativeLayout extends RelativeLayout {
    private Context mContext;
    private float mCornerRadus;
    private float leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    private float mWidth;
    private float mHeight;
    /**
     * Width divided by height. A value of 0 or less means the parent's height spec is used as is.
     */
    private float mAspectRatio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
        init();
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public RatioRelativeLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

        mContext = context;
        // mContext is assigned first because dp2px reads it, and all fields are still 0, so the
        // defaults are 0.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mAspectRatio = a.getFloat(R.styleable.RatioImageView_ri_aspectRatio, mAspectRatio);
        // getDimension already returns px, so the corner radius is read before the four corner
        // values that fall back to it.
        mCornerRadus = a.getDimension(R.styleable.RatioImageView_ri_cornerRadius, dp2px(mCornerRadus));
        leftTopRadius = a.getDimension(R.styleable.RatioImageView_ri_leftTopRadius, dp2px(leftTopRadius));
        rightTopRadius = a.getDimension(R.styleable.RatioImageView_ri_rightTopRadius, dp2px(rightTopRadius));
        leftBottomRadius = a.getDimension(R.styleable.RatioImageView_ri_leftBottomRadius, dp2px(leftBottomRadius));
        rightBottomRadius = a.getDimension(R.styleable.RatioImageView_ri_rightBottomRadius, dp2px(rightBottomRadius));

        if (leftTopRadius == 0) {
            leftTopRadius = mCornerRadus;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = mCornerRadus;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = mCornerRadus;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = mCornerRadus;
        }
        a.recycle();
    }

    private void init() {
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A view group without a background skips draw(); the clip there (which also covers the
        // background) must always run.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec;
        // For example, a width of 320px at ratio 16/9 gives 320 / 1.777… = 180.0, so the height is
        // 180px with mode EXACTLY.
        if(mAspectRatio > 0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width/mAspectRatio);
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }else{
            newHeightMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cached for draw, so the clip reflects the last layout, not later size changes.
        mWidth = getWidth();
        mHeight = getHeight();
    }

    /**设置宽高比*/
    public void setAspectRatio(float aspectRatio) {
        // Applies at the next measure pass. Setting 0 or less hands the height back to the
        // parent's spec.
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     *@param cornerRadius 单位是px
     */
    public void setCornerRadius(float cornerRadius) {
        // Value is in px. It sets all four corners to this radius.
        mCornerRadus = cornerRadius;
        leftTopRadius = rightTopRadius = leftBottomRadius = rightBottomRadius = cornerRadius;
        invalidate();
    }

    /**
     * Like the other single-corner setters, this takes px and is not checked against the view's
     * size. A radius too large for the view makes draw skip the clip entirely.
     */
    public void setLeftTopRadius(float r) {
        leftTopRadius = r;
        invalidate();
    }

    public void setRightTopRadius(float r) {
        rightTopRadius = r;
        invalidate();
    }

    public void setLeftBottomRadius(float r) {
        leftBottomRadius = r;
        invalidate();
    }

    public void setRightBottomRadius(float r) {
        rightBottomRadius = r;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {

        // These are the smallest width and height in which the two corners on each side fit
        // without overlapping.
        float w = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        float h = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // The width may equal the summed radii, but the height must exceed them, so a view exactly
        // as tall as its stacked corners stays unclipped.
        if (mWidth >= w && mHeight > h) {

            Path path = new Path();
            // Each curve uses the box corner as its control point, so the rounded edges are
            // quadratic approximations of arcs. Clipping before super.draw shapes the background
            // and children alike.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(mWidth - rightTopRadius, 0);
            path.quadTo(mWidth, 0, mWidth, rightTopRadius);
            path.lineTo(mWidth, mHeight - rightBottomRadius);
            path.quadTo(mWidth, mHeight, mWidth - rightBottomRadius, mHeight);
            path.lineTo(leftBottomRadius, mHeight);
            path.quadTo(0, mHeight, 0, mHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            canvas.clipPath(path);
        }
        super.draw(canvas);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density 1.5
     * gives 4.5 + 0.5, which truncates to 5px.
     */
    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * A LinearLayout that can derive its height from its width through an aspect ratio and clip
 * everything it draws, background included, to a rectangle with four separately sized rounded
 * corners. The ratio and the radii come from the RatioImageView styleable attributes and can be
 * changed later through setters. A ratio change triggers a new layout, while a radius change only
 * triggers a redraw. onLayout records the size that draw uses to build the clip path, so no
 * clipping happens before the first layout.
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
import android.widget.LinearLayout;

import com.dravitro.cufa.R;

/**
 * 圆角布局
 *
 */
@SuppressLint("DrawAllocation")
public class RatioLinearLayout extends LinearLayout {
	private Context mContext;
	private float mCornerRadus;
	private float leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
	private float mWidth;
	private float mHeight;
	private float mAspectRatio;
	
	public RatioLinearLayout(Context context) {
		this(context, null);
		init();
	}

	public RatioLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init();
	}

	public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
		mContext = context;
		// mContext must already be set, because the dp2px defaults use it. Every field is still 0
		// here, so each default is 0.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
		mAspectRatio = a.getFloat(R.styleable.RatioImageView_ri_aspectRatio, mAspectRatio);
		mCornerRadus = a.getDimension(R.styleable.RatioImageView_ri_cornerRadius, dp2px(mCornerRadus));
		leftTopRadius = a.getDimension(R.styleable.RatioImageView_ri_leftTopRadius, dp2px(leftTopRadius));
		rightTopRadius = a.getDimension(R.styleable.RatioImageView_ri_rightTopRadius, dp2px(rightTopRadius));
		leftBottomRadius = a.getDimension(R.styleable.RatioImageView_ri_leftBottomRadius, dp2px(leftBottomRadius));
		rightBottomRadius = a.getDimension(R.styleable.RatioImageView_ri_rightBottomRadius, dp2px(rightBottomRadius));
		// A corner given as 0, or not given, takes the shared radius. For example, ri_cornerRadius
		// of 8dp with only ri_leftTopRadius set to 4dp gives a 4dp top-left corner and 8dp for the
		// other three.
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
	        // The height is the width divided by the ratio, truncated and made EXACTLY. For
	        // example, a width of 300px at ratio 1.5 gives a height of 200px. Only the size of the
	        // width spec is read, not its mode.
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
		// draw uses these cached sizes.
		mWidth = getWidth();
		mHeight = getHeight();
	}
	
	/**设置宽高比*/
	public void setAspectRatio(float aspectRatio) {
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
		float w = Math.max(this.leftTopRadius, this.leftBottomRadius) + Math.max(this.rightTopRadius, this.rightBottomRadius);
		float h = Math.max(this.leftTopRadius, this.rightTopRadius) + Math.max(this.leftBottomRadius, this.rightBottomRadius);
		// When the corners do not fit, the view draws without clipping. For example, all radii at
		// 10px in a 20x20 view give w = h = 20, and since the height is not greater than 20,
		// nothing is clipped.
		if (!(mWidth >= w && mHeight > h)) {
			super.draw(canvas);
			return;
		}
		Path path = new Path();
		// The outline runs clockwise from the top-left. Each corner is a quadratic curve whose
		// control point is the box corner, which approximates a circular arc. A radius of 0 leaves
		// that corner square.
		path.moveTo(this.leftTopRadius, 0.0F);
		path.lineTo(this.mWidth - this.rightTopRadius, 0.0F);
		path.quadTo(this.mWidth, 0.0F, this.mWidth, this.rightTopRadius);
		path.lineTo(this.mWidth, this.mHeight - this.rightBottomRadius);
		path.quadTo(this.mWidth, this.mHeight, this.mWidth - this.rightBottomRadius, this.mHeight);
		path.lineTo(this.leftBottomRadius, this.mHeight);
		path.quadTo(0.0F, this.mHeight, 0.0F, this.mHeight - this.leftBottomRadius);
		path.lineTo(0.0F, this.leftTopRadius);
		path.quadTo(0.0F, 0.0F, this.leftTopRadius, 0.0F);
		canvas.clipPath(path);
		super.draw(canvas);
	}
	
	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 4.3dp at density
	 * 2.0 gives 8.6 + 0.5, which truncates to 9px.
	 */
	private int dp2px(float dp) {
		return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
	}

}

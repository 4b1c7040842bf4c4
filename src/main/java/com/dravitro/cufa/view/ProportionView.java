/*
 * Draws a horizontal bar split into a left and a right colored region, divided by a slanted gap
 * whose horizontal lean is the slope and whose width is the spacing. The left region's share of
 * the width is mProgressCurrent out of mProgressMax. Values come from XML attributes in init or
 * from the public setters, which store dp values as px and call postInvalidate. onDraw then builds
 * both paths again from those fields.
 */
package com.dravitro.cufa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravitro.cufa.R;

/**
 * 功能:自定义比例视图
 */
public class ProportionView extends View {

    /**
     * Kept so dp2px can read the display density.
     */
    private Context mContext;

    public ProportionView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public ProportionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public ProportionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    //默认值单位为dp
    private float mSlope = 3.6f;
    private float mSpacing = 2.8f;
    private int mProgressMax = 100;
    /**
     * Share of mProgressMax given to the left region; onDraw divides by mProgressMax.
     */
    private int mProgressCurrent = 50;
    private int mProgressLeftColor = Color.parseColor("#FF253A");
    private int mProgressRightColor = Color.parseColor("#1064FF");

    private Paint mLeftPaint;
    private Paint mRightPaint;

    /**
     * 获取自定义属性并初始化画笔
     */
    private void init(Context context, AttributeSet attrs) {
        // Attribute values read with getDimension are already px, so only the dp fallbacks go
        // through dp2px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProportionView);
        // Defaults are given in dp and stored in px.
        mSlope = typedArray.getDimension(R.styleable.ProportionView_pv_slope, dp2px(mSlope));
        mSpacing = typedArray.getDimension(R.styleable.ProportionView_pv_spacing, dp2px(mSpacing));
        mProgressMax = typedArray.getInt(R.styleable.ProportionView_pv_progressMax, mProgressMax);
        mProgressCurrent = typedArray.getInt(R.styleable.ProportionView_pv_progressCurrent, mProgressCurrent);
        mProgressLeftColor = typedArray.getInt(R.styleable.ProportionView_pv_leftColor, mProgressLeftColor);
        mProgressRightColor = typedArray.getInt(R.styleable.ProportionView_pv_rightColor, mProgressRightColor);
        typedArray.recycle();

        // The paints take their colors only here and in setProgressmColor, which sets the paints
        // directly.
        mLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLeftPaint.setColor(mProgressLeftColor);

        mRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRightPaint.setColor(mProgressRightColor);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制左侧颜色区域
        int drawWidth = this.getWidth() * mProgressCurrent / mProgressMax;
        Path leftPath = new Path();
        leftPath.moveTo(0, 0);//起点
        // The top-right corner sits half the spacing left of drawWidth, but never left of
        // spacing/2 + slope. A nonzero share therefore still shows a sliver; at progress 0 the
        // clamp is skipped.
        if (drawWidth - mSpacing / 2 < mSpacing / 2 + mSlope && mProgressCurrent != 0)
            leftPath.lineTo(mSpacing / 2 + mSlope, 0);//a
        else
            leftPath.lineTo(drawWidth - mSpacing / 2, 0);//a
        // The bottom-right corner is the top corner shifted left by the slope, clamped to
        // spacing/2. With spacing 6 px, slope 7 px and drawWidth 120, the top is at 117 and the
        // bottom at 110.
        if (drawWidth - mSlope - mSpacing / 2 < mSpacing / 2 && mProgressCurrent != 0)
            leftPath.lineTo(mSpacing / 2, this.getHeight());//b
        else
            leftPath.lineTo(drawWidth - mSlope - mSpacing / 2, this.getHeight());//b
        leftPath.lineTo(0, this.getHeight());//c
        leftPath.close();//回到起点
        canvas.drawPath(leftPath, mLeftPaint);
        //绘制右侧颜色区域
        Path rightPath = new Path();
        // The top-left of the right region is half the spacing right of drawWidth, at 123 in the
        // example. Its clamp keeps a full spacing clear of the left region's minimum sliver.
        if (mSpacing / 2 + drawWidth < mSlope + mSpacing + mSpacing / 2 && mProgressCurrent != 0)
            rightPath.moveTo(mSlope + mSpacing + mSpacing / 2, 0);//起点
        else
            rightPath.moveTo(mSpacing / 2 + drawWidth, 0);//起点，起点偏离左侧颜色区域的距离px
        rightPath.lineTo(this.getWidth(), 0);//a，右上角
        // Next comes the bottom-left corner: the top corner shifted left by the slope, at 116 in
        // the example, so the gap is 6 px along the whole slant.
        rightPath.lineTo(this.getWidth(), this.getHeight());//b，右下角
        //左下角有偏离距离，低于这个值就固定在最小位置
        if (drawWidth - mSlope + mSpacing / 2 < mSpacing / 2 + mSpacing && mProgressCurrent != 0)
            rightPath.lineTo(mSpacing + mSpacing / 2, this.getHeight());//c
        else
            rightPath.lineTo(drawWidth - mSlope + mSpacing / 2, this.getHeight());//c，左下角
        rightPath.close();//回到起点
        canvas.drawPath(rightPath, mRightPaint);
    }

    public void setProgressCurrent(int left, int right) {
        // These defaults are dp values, as in the field defaults; setParameter converts them.
        setParameteType(left, right, 3.6f, 2.8f);
        postInvalidate();
    }
    public void setProgressCurrent(int left, int right, float slope, float spacing) {
        setParameteType(left, right, slope, spacing);
        postInvalidate();
    }

    private void setParameteType(int left, int right, float slope, float spacing) {
        // Both values zero or less split the bar in half. A single nonpositive side gives progress
        // 0 or the maximum with no slope or gap.
        if(left <= 0 && right <= 0)//左右皆不大于0
            setParameter(slope,spacing,mProgressMax/2);
        else if(left <= 0)//左不大于0，右大于0
            setParameter(0,0,0);
        else if(right <= 0)//左大于0，右不大于零
            setParameter(0,0,mProgressMax);
        else {//左右皆大于0
            // For left 3 and right 1, 100 * 3 / 4 gives 75. For left 1 and right 999 it truncates
            // to 0, which the next branch raises to 1.
            int leftProgress = mProgressMax * left / (left + right);
            if (leftProgress <= 0)//除数不为0，但是值会被截断为0的情况，需要将左边设置为最小一值1
                setParameter(slope,spacing,1);
            else
                setParameter(slope,spacing,leftProgress);
        }
    }
    private void setParameter(float slope, float spacing, int progressCurrent){
        // Stores whole px, rounded by dp2px.
        mSlope = dp2px(slope);
        mSpacing = dp2px(spacing);
        mProgressCurrent = progressCurrent;
    }

    public void setProgressMax(int max) {
        // A nonpositive maximum resets to 100, so onDraw never divides by zero from this setter.
        if (max <= 0)
            mProgressMax = 100;
        else
            mProgressMax = max;
        postInvalidate();
    }

    public void setProgressSlope(float slope) {
        // A negative slope becomes 0 px, a straight vertical divide.
        if (slope < 0)
            mSlope = 0;
        else
            mSlope = dp2px(slope);
        postInvalidate();
    }

    public void setProgressSpacing(float spacing) {
        if (spacing < 0)
            mSpacing = 0;
        else
            mSpacing = dp2px(spacing);
        postInvalidate();
    }

    public void setProgressmColor(int progressLeftColor, int progressRightColor) {
        mLeftPaint.setColor(progressLeftColor);
        mRightPaint.setColor(progressRightColor);
        postInvalidate();
    }

    //将dp转化为像素px
    private int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds nonnegative values to the nearest px: 3.6 dp at
        // density 2 gives 7.2 + 0.5 = 7.7, which truncates to 7.
        return (int) (dp * scale + 0.5f);
    }
}

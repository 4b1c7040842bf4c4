/*
 * Shades a view with two vertical gradient bands: a top band that fades from translucent black
 * (alpha 200) to transparent, and a bottom band that fades from transparent to translucent black.
 * Band heights are fixed fractions of the display height and are computed once in init; on a 1920
 * px display the top band is about 350 px and the bottom band 840 px.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class FullVideoCoverView extends View {
    /**
     * Fractions of the display height covered by the top and bottom bands.
     */
    private float mUpPercent = 0.1823f, mDownPercent = 0.4375f;

    private float mUpHeight, mDownHeight;
    private Paint mUpPaint, mDownPaint;

    private int mDarkGradientColor;
    private int mBrightGradientColor;


    public FullVideoCoverView(Context context) {
        this(context, null);
    }

    public FullVideoCoverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullVideoCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colours must be set before init, because init bakes them into the shaders.
        mDarkGradientColor = Color.argb(200, 0, 0, 0);
        mBrightGradientColor = Color.argb(0, 0, 0, 0);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int windowHeight = dm.heightPixels;

        mUpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUpHeight = mUpPercent * windowHeight;
        // The gradient runs from y 0 to mUpHeight, and CLAMP holds the end colours beyond that
        // range.
        LinearGradient upLinerGradient = new LinearGradient(0, 0, 0, mUpHeight, new int[]{mDarkGradientColor, mBrightGradientColor}, null, Shader.TileMode.CLAMP);
        mUpPaint.setShader(upLinerGradient);

        mDownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDownHeight = mDownPercent * windowHeight;
        // Shader coordinates come from the display height, so the fade lines up with the rectangle
        // drawn from getHeight() when the view is as tall as the display.
        LinearGradient downLinerGradient = new LinearGradient(0, windowHeight - mDownHeight, 0, windowHeight, new int[]{mBrightGradientColor, mDarkGradientColor}, null, Shader.TileMode.CLAMP);
        mDownPaint.setShader(downLinerGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, getWidth(), mUpHeight, mUpPaint);
        canvas.drawRect(0, getHeight() - mDownHeight, getWidth(), getHeight(), mDownPaint);
    }
}

package com.cufa.core.tab.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A scroll bar drawn from a layout. Its size is the layout's own width and height where they
 * are fixed, otherwise the tab's; setWidth sets the width.
 */
public class LayoutBar implements ScrollBar {

    private final View mView;
    private final Gravity mGravity;
    private int mWidth;
    private int mHeight;

    public LayoutBar(Context context, int layoutId) {
        this(context, layoutId, Gravity.BOTTOM);
    }

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        mView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        mGravity = gravity;
        ViewGroup.LayoutParams lp = mView.getLayoutParams();
        if (lp != null) {
            mWidth = lp.width > 0 ? lp.width : 0;
            mHeight = lp.height > 0 ? lp.height : 0;
        }
    }

    /**
     * A fixed bar width in pixels.
     */
    public LayoutBar setWidth(int width) {
        mWidth = width;
        return this;
    }

    public LayoutBar setHeight(int height) {
        mHeight = height;
        return this;
    }

    @Override
    public int getHeight(int tabHeight) {
        return mHeight > 0 ? mHeight : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        return mWidth > 0 ? mWidth : tabWidth;
    }

    @Override
    public View getSlideView() {
        return mView;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}

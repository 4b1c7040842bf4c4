/*
 * Supplies the pull-to-refresh header for SmartSwipeRefresh. It shows a frame animation while
 * loading and an arrow otherwise. The special flag decides which views it drives: its own inflated
 * arrow and progress image, or the ones inside the RelativeLayout passed in, which share the same
 * ids. getView finds both sets and must run before onProgress or onDataLoading. animationDrawable
 * is shared state: showAnimation starts it, and onProgress stops it when the pull returns to zero.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.billy.android.swipe.SmartSwipeRefresh;
import com.dravitro.cufa.R;

public class MyHeader extends LinearLayout implements SmartSwipeRefresh.SmartSwipeRefreshHeader {

    private ImageView mProgressBar,outProgressBar;
    private ImageView mArrowImageView,outArrowImageView;
    private AnimationDrawable animationDrawable;
    Context context;
    private RelativeLayout mHeader;
    private boolean special;

    /**
     * mHeader must be non-null even when special is false, because getView looks up views in it
     * either way. When special is true, that outside header is made visible here.
     */
    public MyHeader(Context context,RelativeLayout mHeader,boolean special) {
        super(context);
        this.context = context;
        this.mHeader = mHeader;
        this.special = special;
        if(special){
            this.mHeader.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public View getView() {
        LinearLayout header = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.listview_header_lottery, null);
        mProgressBar = header.findViewById(R.id.listview_header_progressbar);
        mArrowImageView = header.findViewById(R.id.listview_header_arrow);

        // The outside header is searched with the same ids as the inflated one. This works only if
        // its layout holds views with those ids.
        outProgressBar = mHeader.findViewById(R.id.listview_header_progressbar);
        outArrowImageView = mHeader.findViewById(R.id.listview_header_arrow);

        // In special mode the inflated header keeps its space but hides its own arrow and spinner,
        // so only the outside views show the state.
        if(special){
            mProgressBar.setVisibility(INVISIBLE);
            mArrowImageView.setVisibility(INVISIBLE);
        }
        return header;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public void onStartDragging() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onInit(boolean direction) {
    }

    @Override
    public void onProgress(boolean direction, float progress) {
        // The animation is stopped and the arrow restored only when progress is exactly zero and
        // an animation is still running. Any other progress value leaves the views unchanged.
        if (progress == 0) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
                if(special){
                    outArrowImageView.setVisibility(VISIBLE);
                    outProgressBar.setVisibility(INVISIBLE);
                }else {
                    mArrowImageView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onDataLoading() {
        showAnimation();
    }

    private void showAnimation() {
        // Any running animation is stopped before a new background is set. The field is then
        // reassigned, which would otherwise drop the only handle to it.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        if(special){
            outArrowImageView.setVisibility(INVISIBLE);
            outProgressBar.setVisibility(VISIBLE);
            // The getBackground result is cast to AnimationDrawable, so loading_pull must be a
            // frame animation.
            outProgressBar.setBackgroundResource(R.drawable.loading_pull);
            animationDrawable = (AnimationDrawable) outProgressBar.getBackground();
        }else {
            mArrowImageView.setVisibility(INVISIBLE);
            mProgressBar.setVisibility(VISIBLE);
            mProgressBar.setBackgroundResource(R.drawable.loading_pull);
            animationDrawable = (AnimationDrawable) mProgressBar.getBackground();
        }
        animationDrawable.start();
    }


    @Override
    public long onFinish(boolean success) {
        // Returns the same fixed 1500 whether or not loading succeeded.
        return 1500;

    }

}

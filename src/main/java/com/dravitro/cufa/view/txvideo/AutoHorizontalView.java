/*
 * A horizontal thumbnail strip that, each time scrolling stops, reports the adapter position of
 * the first item that is at least partly visible to the listener.
 */
package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 裁剪页的缩略图条：横向滑动，停下时报告最左侧露出的条目位置（划出屏幕的条目数）。
 */
public class AutoHorizontalView extends RecyclerView {
    private OnSelectedPositionChangedListener mListener;

    public AutoHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The instanceof check keeps this working if the layout manager set in the constructor is
        // later replaced by a different type.
        if (state == SCROLL_STATE_IDLE && mListener != null && getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            // No item is laid out, as with an empty adapter, so nothing is reported.
            if (first != NO_POSITION) {
                mListener.selectedPositionChanged(first);
            }
        }
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }
}

/*
 * A horizontal strip whose LinearSnapHelper settles the item nearest the centre into the middle.
 * Each layout pads both sides so that the end items can reach the middle too. Each time scrolling
 * stops, the centred item is selected. A selection is passed first to the adapter's
 * onViewSelected, when the adapter implements IAutoLocateHorizontalView, and then to the listener,
 * once for each change of position.
 */
package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 封面选择条：条目停在正中，停下时报告居中的条目。两端留出半屏的空白，
 * so the first and the last item can reach the middle too.
 */
public class AutoLocateHorizontalView extends RecyclerView {
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnSelectedPositionChangedListener mListener;
    private int mSelectedPosition = NO_POSITION;

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This lets items scroll through the side padding instead of being clipped at its edge.
        setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the list minus half an item puts an item's centre on the list's.
        if (getAdapter() instanceof IAutoLocateHorizontalView) {
            View item = ((IAutoLocateHorizontalView) getAdapter()).getItemView();
            if (item != null && item.getWidth() > 0) {
                // For example, a list 1080 wide with items 200 wide gets 440 on each side, and 440
                // + 100 = 540 is the list's centre.
                int padding = (getWidth() - item.getWidth()) / 2;
                // setPadding triggers a new layout, so it is applied only when the value changes;
                // this avoids a layout loop.
                if (padding != getPaddingLeft()) {
                    setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                }
            }
        }
        // Item 0 is selected on the first layout that has children, so there is a selection before
        // any scroll.
        if (mSelectedPosition == NO_POSITION && getChildCount() > 0) {
            select(0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View center = mSnapHelper.findSnapView(getLayoutManager());
            if (center != null) {
                select(getChildAdapterPosition(center));
            }
        }
    }

    private void select(int position) {
        // Repeat or invalid positions do not notify the adapter or the listener again.
        if (position == NO_POSITION || position == mSelectedPosition) {
            return;
        }
        int previous = mSelectedPosition;
        mSelectedPosition = position;
        if (getAdapter() instanceof IAutoLocateHorizontalView) {
            ((IAutoLocateHorizontalView) getAdapter()).onViewSelected(true, position,
                    findViewHolderForAdapterPosition(position), previous);
        }
        if (mListener != null) {
            mListener.selectedPositionChanged(position);
        }
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }
}

/*
 * Shows a row of string titles and tracks which index is selected. On each bind it passes the
 * selected index and the home/away value to DataTitleViewHolder, which draws the row from them.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.DataTitleViewHolder;

public class DataTitleAdapter extends BaseRecyclerAdapter<String> {
    /**
     * A value of -1 means no title is selected.
     */
    private int mSelectorPosition = -1;
    /**
     * Fixed at construction and handed to every bound holder unchanged.
     */
    private int mHaveHomeAway;

    public DataTitleAdapter(int haveHomeAway) {
        mHaveHomeAway = haveHomeAway;
    }

    /**
     * Selects index 0 without refreshing the list, so visible rows show it only after their next
     * rebind.
     */
    public void setSelectorPosition() {
        this.mSelectorPosition = 0;
    }

    public int getSelectorPosition() {
        return this.mSelectorPosition;
    }

    /**
     * Unlike the no-argument overload, this one refreshes every row so the highlight moves at
     * once.
     */
    public void setSelectorPosition(int selectorPosition) {
        this.mSelectorPosition = selectorPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DataTitleViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DataTitleViewHolder) holder).setData(mDatas, position, mSelectorPosition, mHaveHomeAway);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_data_title;
    }
}

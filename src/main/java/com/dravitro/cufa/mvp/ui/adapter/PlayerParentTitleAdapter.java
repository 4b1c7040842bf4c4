/*
 * Shows a row of title strings with one selected entry, passing the selected index to each
 * PlayParentTitleViewHolder so it can style itself. The selection starts at -1, meaning none. The
 * int setter changes the selection and redraws every row. The no-argument setter only sets index 0
 * without notifying, so that change shows on the next bind.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayParentTitleViewHolder;

public class PlayerParentTitleAdapter extends BaseRecyclerAdapter<String> {

    /**
     * -1 marks no selection because it matches no row position.
     */
    private int mSelectorPosition = -1;

    public void setSelectorPosition() {
        mSelectorPosition = 0;
    }

    public int getSelectorPosition() {
        return mSelectorPosition;
    }

    public void setSelectorPosition(int selectorPosition) {
        mSelectorPosition = selectorPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PlayParentTitleViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        final PlayParentTitleViewHolder playParentTitleViewHolder = (PlayParentTitleViewHolder) holder;
        playParentTitleViewHolder.setData(mDatas, position, mSelectorPosition);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_data_title;
    }
}

/*
 * Shows special-topic child titles with one row highlighted: each title holder receives the list,
 * its position and the selected position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.ui.holder.SpecialTitelHolder;

import java.util.List;

public class SpecialTitleAdapter extends BaseRecyclerAdapter<SpecialInfoEntity.SpecialChildrenInfoBean> {
    /**
     * Starts at -1, an index no row has, so initially no row matches the selection.
     */
    private int mSelectorPosition = -1;


    public SpecialTitleAdapter(List<SpecialInfoEntity.SpecialChildrenInfoBean> datas) {
        super(datas);

    }

    /**
     * Sets the selection to the first row without redrawing, so the change only appears when rows
     * are next bound; the int overload redraws all rows.
     */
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
        return new SpecialTitelHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SpecialTitelHolder) holder).setData(mDatas, position, mSelectorPosition);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_special_title;
    }

}

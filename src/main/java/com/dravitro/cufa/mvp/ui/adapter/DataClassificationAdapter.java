/*
 * Binds DataScoresEntity rows through DataClassificationViewHolder, passing each one the list, its
 * position and the selected position. Selection is a single index held in the adapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataScoresEntity;
import com.dravitro.cufa.mvp.ui.holder.DataClassificationViewHolder;

import java.util.List;

public class DataClassificationAdapter extends BaseRecyclerAdapter<DataScoresEntity> {
    /**
     * -1 means no row is selected.
     */
    private int mSelectorPosition = -1;

    public DataClassificationAdapter(List<DataScoresEntity> datas) {
        super(datas);
    }

    /**
     * Selects the first row without calling notifyDataSetChanged, so rows only show it on the next
     * layout or a redraw the caller triggers.
     */
    public void setSelectorPosition() {
        mSelectorPosition = 0;
    }

    public int getSelectorPosition() {
        return mSelectorPosition;
    }

    /**
     * Redraws all rows so both the previously and newly selected rows update.
     */
    public void setSelectorPosition(int selectorPosition) {
        mSelectorPosition = selectorPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v, int viewType) {
        return new DataClassificationViewHolder(v);
    }

    /**
     * The cast holds because getCreateViewHolder only creates DataClassificationViewHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DataClassificationViewHolder) holder).setData(mDatas, position, mSelectorPosition);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_data_classification;
    }
}

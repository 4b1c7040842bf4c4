/*
 * Binds each history rank row in item_cufa_historyround. It creates a CufaHistoryRoundHolder per
 * view and hands it the full data list and its position, while the base class supplies the list
 * and the layout lookup.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HistoryMatchDataEntity;
import com.dravitro.cufa.mvp.ui.holder.CufaHistoryRoundHolder;

public class CufaHistoryRoundAdapter extends BaseRecyclerAdapter<HistoryMatchDataEntity.CufaHistoryRank> {

    /**
     * The cast holds because getCreateViewHolder only ever creates CufaHistoryRoundHolder
     * instances.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((CufaHistoryRoundHolder) holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v, int viewType) {
        return new CufaHistoryRoundHolder(v);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_cufa_historyround;
    }

}

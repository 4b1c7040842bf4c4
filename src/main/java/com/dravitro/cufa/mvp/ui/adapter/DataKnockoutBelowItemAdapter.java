/*
 * Shows a list of OutScoresEntity rows in a single item layout. getLayoutId gives the layout,
 * getCreateViewHolder wraps each view in DataKnockoutBelowItemViewHolder, and getHolder hands that
 * holder the whole list and the row position so it can fill the row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.ui.holder.DataKnockoutBelowItemViewHolder;

import java.util.List;

/**
 * 淘汰创建绑定数据
 */

public class DataKnockoutBelowItemAdapter extends BaseRecyclerAdapter<OutScoresEntity> {


    public DataKnockoutBelowItemAdapter(List<OutScoresEntity> mDatas) {
        super(mDatas);
    }

    /**
     * 返回子条目View
     */
    @Override
    public int getLayoutId(int viewType) {
        // This layout is returned whatever the view type, so every row looks the same.
        return R.layout.item_knolout_below_item;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DataKnockoutBelowItemViewHolder(view);
    }

    /**
     * The cast cannot fail, because every holder is created in getCreateViewHolder as
     * DataKnockoutBelowItemViewHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DataKnockoutBelowItemViewHolder) holder).setData(mDatas, position);
    }

}

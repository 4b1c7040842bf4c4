/*
 * Lists size chart entries in one item layout, with no separate view types. Every row gets a size
 * chart holder, which receives the whole data list plus its position and reads its own entry from
 * them.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.ui.holder.SizeChartHolder;

public class SizeChartAdapter extends BaseRecyclerAdapter<SizeChartEntity.ListBean> {

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SizeChartHolder) holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SizeChartHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_size_chart;
    }

}

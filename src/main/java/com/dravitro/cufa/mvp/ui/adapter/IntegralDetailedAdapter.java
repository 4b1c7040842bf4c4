/*
 * Binds IntegralDetailedEntity.BillBean entries to rows that all share one layout and one holder,
 * giving the holder the whole list and the row position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.ui.holder.IntegralDetailedHolder;

import java.util.List;

public class IntegralDetailedAdapter extends BaseRecyclerAdapter<IntegralDetailedEntity.BillBean> {

    public IntegralDetailedAdapter(List<IntegralDetailedEntity.BillBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new IntegralDetailedHolder(view);
    }

    /**
     * The cast holds because getCreateViewHolder only creates IntegralDetailedHolder; the holder
     * picks its entry from the list by position.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((IntegralDetailedHolder) holder).setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_detailed;
    }
}

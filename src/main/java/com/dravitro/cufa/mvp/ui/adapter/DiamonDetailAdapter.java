/*
 * Shows a list of DiamonDetailBean records, each drawn by DiamonDetailHolder from its single item.
 * setData replaces the whole list and redraws it.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DiamonDetailEntity;
import com.dravitro.cufa.mvp.ui.holder.DiamonDetailHolder;

import java.util.List;

public class DiamonDetailAdapter extends BaseRecyclerAdapter<DiamonDetailEntity.DiamonDetailBean> {

    /**
     * The list is assigned straight to mDatas after the no-argument super constructor.
     */
    public DiamonDetailAdapter(List<DiamonDetailEntity.DiamonDetailBean> datas) {
        super();
        this.mDatas = datas;
    }

    /**
     * Replaces the list reference without copying it, then redraws every row.
     */
    @Override
    public void setData(List<DiamonDetailEntity.DiamonDetailBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DiamonDetailHolder) holder).setData(mDatas.get(position), position);
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DiamonDetailHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_diamondetail;
    }
}

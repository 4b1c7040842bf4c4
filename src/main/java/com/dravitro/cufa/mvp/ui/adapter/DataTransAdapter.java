/*
 * Shows a list of transfer records, each drawn by DataTransViewHolder from its single list item.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataTransEntity;
import com.dravitro.cufa.mvp.ui.holder.DataTransViewHolder;

import java.util.List;

public class DataTransAdapter extends BaseRecyclerAdapter<DataTransEntity.TransferListBean> {

    public DataTransAdapter(List<DataTransEntity.TransferListBean> mDatas) {
        // The list is assigned straight to mDatas after the implicit no-argument super constructor
        // runs.
        this.mDatas = mDatas;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DataTransViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DataTransViewHolder) holder).setData(mDatas.get(position), position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_data_trans;
    }
}

/*
 * Binds video entries to rows with the hot-area item layout. Every row uses the same holder, which
 * receives the whole list and the position and picks its own entry.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeAreaListItemHolder;

/**
 * 热区
 */
public class HomeAreaListItemAdapter extends BaseRecyclerAdapter<VideoEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new HomeAreaListItemHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder viewHolder, int position) {
        // The cast holds because getCreateViewHolder creates only this holder type.
        HomeAreaListItemHolder holder = (HomeAreaListItemHolder) viewHolder;
        holder.setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_hot_area_item;
    }
}

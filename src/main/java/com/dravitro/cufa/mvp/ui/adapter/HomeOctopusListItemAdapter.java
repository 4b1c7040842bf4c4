/*
 * Binds each HotOctopusListEntity row through one holder type on a single layout, handing the
 * holder the whole list plus the position so it reads its own item.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeOctopusListItemHolder;

public class HomeOctopusListItemAdapter extends BaseRecyclerAdapter<HotOctopusListEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeOctopusListItemHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        HomeOctopusListItemHolder octopusListItemHolder = (HomeOctopusListItemHolder) holder;
        // mDatas is passed as a whole, so the holder indexes it itself and relies on position
        // being in range.
        octopusListItemHolder.setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_octopus_item;
    }
}

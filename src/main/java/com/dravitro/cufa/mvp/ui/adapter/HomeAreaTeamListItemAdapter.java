/*
 * Binds video entries to rows with the single-image home layout. Every row uses the team-area
 * holder, which receives the whole list plus the position and picks its own entry.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeAreaTeamListItemHolder;

/**
 * 热区
 */
public class HomeAreaTeamListItemAdapter extends BaseRecyclerAdapter<VideoEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new HomeAreaTeamListItemHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder viewHolder, int position) {
        // The cast holds because getCreateViewHolder creates only this holder type.
        HomeAreaTeamListItemHolder holder = (HomeAreaTeamListItemHolder) viewHolder;
        holder.setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_one;
    }
}

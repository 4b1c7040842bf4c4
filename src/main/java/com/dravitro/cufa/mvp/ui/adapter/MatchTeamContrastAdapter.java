/*
 * Shows MatchTeamContrastEntity.StatsBean rows with one layout and holder, built through the base
 * adapter's no-argument constructor since none is declared.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchTeamContrastEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchTeamContrastHolder;

public class MatchTeamContrastAdapter extends BaseRecyclerAdapter<MatchTeamContrastEntity.StatsBean> {


    /**
     * The cast holds because getCreateViewHolder only builds MatchTeamContrastHolder, which gets
     * the list and the row position.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {

        ((MatchTeamContrastHolder) holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchTeamContrastHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_match_overview;
    }
}

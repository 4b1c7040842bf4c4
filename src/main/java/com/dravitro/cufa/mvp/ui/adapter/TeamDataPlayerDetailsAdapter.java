/*
 * Shows the detail entries nested inside one season player entry, each row inflated from the
 * player details layout and bound by TeamDataplayerDetailsHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataplayerDetailsHolder;

public class TeamDataPlayerDetailsAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataplayerDetailsHolder(view);

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_player_details;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The holder gets the full list and the index, not just the entry; the cast must match the
        // type created in getCreateViewHolder.
        TeamDataplayerDetailsHolder teamDataplayerHolder = (TeamDataplayerDetailsHolder) holder;
        teamDataplayerHolder.setData(mDatas,position);
    }
}

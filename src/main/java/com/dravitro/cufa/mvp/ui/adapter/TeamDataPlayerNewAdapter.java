/*
 * Shows a team's season player entries with the newer player item layout and
 * TeamDataplayerNewHolder, taking the same element type as TeamDataPlayerAdapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataplayerNewHolder;

public class TeamDataPlayerNewAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.PlayerListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataplayerNewHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_player_new;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The cast succeeds only while getCreateViewHolder keeps returning
        // TeamDataplayerNewHolder; the holder then picks its entry from mDatas by position.
        TeamDataplayerNewHolder teamDataplayerHolder = (TeamDataplayerNewHolder) holder;
        teamDataplayerHolder.setData(mDatas,position);
    }
}

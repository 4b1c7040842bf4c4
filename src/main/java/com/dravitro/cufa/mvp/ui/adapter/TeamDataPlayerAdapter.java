/*
 * Shows a team's season player entries as rows, each inflated from the player item layout and
 * bound by TeamDataplayerHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataplayerHolder;

public class TeamDataPlayerAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.PlayerListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataplayerHolder(view);
    }

    /**
     * The position is ignored, so every row uses this layout.
     */
    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_player;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The cast matches the holder built in getCreateViewHolder; the holder then reads its
        // entry from mDatas at position.
        TeamDataplayerHolder teamDataplayerHolder = (TeamDataplayerHolder) holder;
        teamDataplayerHolder.setData(mDatas,position);
    }
}

/*
 * Shows the detail entries nested inside a season player entry using the newer details layout and
 * TeamDataplayerDetailsNewHolder. Its element type matches TeamDataPlayerDetailsAdapter, so either
 * adapter can show the same list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataplayerDetailsNewHolder;

public class TeamDataPlayerDetailsNewAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataplayerDetailsNewHolder(view);

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_player_details_new;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Each bind passes the shared list and the row index to the holder, which relies on
        // getCreateViewHolder for its type.
        TeamDataplayerDetailsNewHolder teamDataplayerHolder = (TeamDataplayerDetailsNewHolder) holder;
        teamDataplayerHolder.setData(mDatas,position);
    }
}

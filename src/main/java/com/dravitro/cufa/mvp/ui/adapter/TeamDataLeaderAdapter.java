/*
 * Shows a team's season manager entries as list rows, using the leader item layout and
 * TeamDataLerderHolder for every position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataLerderHolder;

public class TeamDataLeaderAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.ManagerListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataLerderHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_lerder;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The cast holds only because getCreateViewHolder always builds this holder type; changing
        // one without the other throws ClassCastException at bind time.
        TeamDataLerderHolder teamDataLerderHolder = (TeamDataLerderHolder) holder;
        teamDataLerderHolder.setData(mDatas,position);
    }
}

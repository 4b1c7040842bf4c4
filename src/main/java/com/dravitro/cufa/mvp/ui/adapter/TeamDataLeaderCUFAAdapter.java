/*
 * Shows a team's season manager entries with the CUFA leader layout and TeamDataLerderCUFAHolder,
 * following the same scheme as the plain leader adapter but with different row views.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataLerderCUFAHolder;

public class TeamDataLeaderCUFAAdapter extends BaseRecyclerAdapter<TeamSeasonPlayerListEntity.ManagerListBean> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new  TeamDataLerderCUFAHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_data_lerder_cufa;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The holder gets the whole list plus the index, so it reads its own entry from mDatas;
        // the cast must match the type built in getCreateViewHolder.
        TeamDataLerderCUFAHolder teamDataLerderHolder = (TeamDataLerderCUFAHolder) holder;
        teamDataLerderHolder.setData(mDatas,position);
    }
}

/*
 * Lists a team's honor entries from its information data, one TeamHonorsHolder per row in the
 * honors item layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamHonorsHolder;

public class TeamHonorsAdapter extends BaseRecyclerAdapter<TeamInformationEntity.TeamHonorsBean> {
    @Override
    public int getLayoutId(int position) {
        return R.layout.item_for_team_honors;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new TeamHonorsHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        TeamHonorsHolder honorsHolder = (TeamHonorsHolder) holder;
        honorsHolder.setData(mDatas,position);
    }

}

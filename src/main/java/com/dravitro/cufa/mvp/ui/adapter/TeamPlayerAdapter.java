/*
 * Shows the player entries of a team list entry, each row inflated from the team player layout and
 * bound by TeamPlayerHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamPlayerHolder;

public class TeamPlayerAdapter extends BaseRecyclerAdapter<MyTeamEntity.TeamListBean.PlayersBean> {


    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The cast depends on getCreateViewHolder; the holder gets the list and the index and
        // picks its own entry.
        TeamPlayerHolder teamPlayerHolder = (TeamPlayerHolder) holder;
        teamPlayerHolder.setData(mDatas,position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamPlayerHolder(view);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_team_player;
    }
}

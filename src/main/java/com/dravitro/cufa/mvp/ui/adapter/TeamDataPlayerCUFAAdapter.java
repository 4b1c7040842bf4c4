/*
 * Lists a team's competition season entries and keeps one selection index, starting at 0, which is
 * forwarded to TeamDataPlayerCUFAHolder on every bind. Changing it through setSelect rebinds all
 * rows with the new value.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataPlayerCUFAHolder;

public class TeamDataPlayerCUFAAdapter extends  BaseRecyclerAdapter<TeamCompetitionSeasonEntity.CompetitionsBean> {
    private int select;

    public TeamDataPlayerCUFAAdapter() {
        super();
        select = 0;
    }

    /**
     * Refreshes every row rather than only the old and new one, because each bind reads the shared
     * select value.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataPlayerCUFAHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_team_data;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        TeamDataPlayerCUFAHolder teamDataplayerHolder = (TeamDataPlayerCUFAHolder) holder;
        // The holder gets the list, the row index and the current select value together.
        teamDataplayerHolder.setData(mDatas,position,select);
    }
}

/*
 * Lists competitions in the team data item layout and passes a selected index to each holder so
 * one row can be marked.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataCUFAHolder;

public class TeamDataCUFAAdapter extends BaseRecyclerAdapter<TeamCompetitionSeasonEntity.CompetitionsBean> {
    /**
     * Defaults to 0, the first row; setSelect stores a new index and redraws every row, so both
     * the old and the new selection update.
     */
    private int select = 0;

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new TeamDataCUFAHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TeamDataCUFAHolder) holder).setData(mDatas, position, select);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_data;
    }
}

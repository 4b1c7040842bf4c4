/*
 * Lists team entries on top of the DefaultAdapter base and tracks one checked row index that
 * starts at -1, meaning none. Each MoreFragmentTeamViewHolder gets a reference to this adapter,
 * which gives it access to getCheckedIndex and setCheckedIndex.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.ui.holder.MoreFragmentTeamViewHolder;

import java.util.List;

public class MoreFragmentTeamAdapter extends DefaultAdapter<TeamEntity.TeamsBean> {

    private int checkedIndex = -1;

    public MoreFragmentTeamAdapter(List<TeamEntity.TeamsBean> infos) {
        super(infos);
    }

    /**
     * Swaps the inherited mInfos list by reference and rebinds all rows. The checked index is not
     * reset by this.
     */
    public void setData(List<TeamEntity.TeamsBean> data){
        this.mInfos = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<TeamEntity.TeamsBean> getHolder(View v, int viewType) {
        return new MoreFragmentTeamViewHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_favorite_team_top;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Rebinds every row, so both the old and the new checked row redraw.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }
}

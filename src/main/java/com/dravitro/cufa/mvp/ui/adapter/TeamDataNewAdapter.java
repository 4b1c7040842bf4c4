/*
 * Lists season team entries in the item_team_data layout, one TeamDataNewHolder per row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamDataNewHolder;

public class TeamDataNewAdapter extends BaseRecyclerAdapter<SeasonTeamEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {
        return new TeamDataNewHolder(view);
    }

    /**
     * Binding relies on getCreateViewHolder having produced a TeamDataNewHolder; the holder
     * receives the shared list and the row index rather than a single entry.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TeamDataNewHolder) holder).setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_team_data;
    }
}

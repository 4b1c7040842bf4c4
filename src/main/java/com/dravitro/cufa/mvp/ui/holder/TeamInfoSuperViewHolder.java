/*
 * Binds one information section by putting its list of rows into a nested vertical list. Each bind
 * builds a fresh TeamInfoAdapter from the section's array and type, so rows from a previous
 * section do not carry over.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamInfoAdapter;

public class TeamInfoSuperViewHolder extends BaseHolder<FavoriteTeamInfoEntity.InfoBean> {


    Context mContext;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;


    public TeamInfoSuperViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // LinearLayoutManager lays out vertically by default, and it is set once here while
        // adapters are replaced on each bind.
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void setData(FavoriteTeamInfoEntity.InfoBean data, int position) {

        if (data != null) {

            // A null section skips this step, so the nested list keeps whatever adapter it already
            // had.
            TeamInfoAdapter teamInfoAdapter = new TeamInfoAdapter(data.getArray(), data.getType());
            recycleView.setAdapter(teamInfoAdapter);
        }
    }


}

/*
 * Backs a paged list of favorite team info entries, each drawn by TeamInfoSuperViewHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.ui.holder.TeamInfoSuperViewHolder;

import java.util.List;

public class TeamInfoSuperAdapter extends DefaultAdapter<FavoriteTeamInfoEntity.InfoBean> {

    public TeamInfoSuperAdapter(List infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new TeamInfoSuperViewHolder(v);
    }

    public void setData(List<FavoriteTeamInfoEntity.InfoBean> data,int page) {
        if (data != null) {
            // On page 1 the adapter keeps the caller's list reference, so later pages append into
            // that same list. For example, 10 rows on page 1 and then 10 on page 2 gives 20. Null
            // data leaves the rows unchanged and skips the refresh.
            if (page == 1) {
                mInfos = data;
            } else {
                mInfos.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_info_super;
    }
}

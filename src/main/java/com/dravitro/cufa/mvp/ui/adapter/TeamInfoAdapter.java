/*
 * Backs a team info list with one of two row styles chosen once at construction: type 1 gives the
 * honor layout and holder, and any other value gives the normal ones. Because type is fixed, every
 * row of one adapter instance uses the same style.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.TeamInfoHonorViewHolder;
import com.dravitro.cufa.mvp.ui.holder.TeamInfoNormalViewHolder;

import java.util.List;

public class TeamInfoAdapter extends DefaultAdapter {

    private int type;
    public TeamInfoAdapter(List infos,int type) {
        super(infos);
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // This must test the same value as getLayoutId so that each holder is paired with its own
        // layout.
        if (type == 1)
            return new TeamInfoHonorViewHolder(v);
        else
            return new TeamInfoNormalViewHolder(v);
    }


    @Override
    public int getLayoutId(int viewType) {
        if (type == 1)
            return R.layout.item_team_info_honor;
        else
            return R.layout.item_team_info_normal;
    }
}

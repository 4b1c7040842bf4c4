/*
 * Backs a list of team honor items, giving every row the honor item layout and a
 * TeamInfoHonorItemViewHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.TeamInfoHonorItemViewHolder;

import java.util.List;

public class TeamInfoHonorAdapter extends DefaultAdapter {


    public TeamInfoHonorAdapter(List infos) {
        super(infos);
        // Requests a refresh as soon as the given list has been handed to the base constructor.
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
      return new TeamInfoHonorItemViewHolder(v);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_info_honor_item;
    }
}

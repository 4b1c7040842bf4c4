/*
 * Adapter on the jess.arms DefaultAdapter for the content items of a player info section. Every
 * row uses one layout and a PlayerInforContentItemViewHolder, which also receives this adapter.
 * setData swaps the backing list and redraws every row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforContentItemViewHolder;

import java.util.List;

public class PlayerInfoContentItemAdapter extends DefaultAdapter {


    public PlayerInfoContentItemAdapter(List infos) {
        super(infos);
    }

    public void setData(List infos) {
        // A null list is ignored, which keeps the current rows instead of clearing them.
        if (infos != null) {
            mInfos = infos;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new PlayerInforContentItemViewHolder(v, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_player_infor_content_item;
    }




}

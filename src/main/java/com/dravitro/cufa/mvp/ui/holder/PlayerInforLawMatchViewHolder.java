/*
 * Holds a nested RecyclerView bound from id recycle and the item view's Context. setData takes a
 * list of PlayerCareerListEntity and a position but writes nothing to the view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;

import java.util.List;

public class PlayerInforLawMatchViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.recycle)
    RecyclerView mRecycleView;
    private Context mContext;

    public PlayerInforLawMatchViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {

    }
}

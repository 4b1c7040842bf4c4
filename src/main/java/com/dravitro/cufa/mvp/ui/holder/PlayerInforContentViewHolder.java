/*
 * Shows a career entry's item list as a nested two-column grid by handing the entry's
 * getItemData() to a new PlayerInfoContentItemAdapter.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerInfoContentItemAdapter;

import java.util.List;

public class PlayerInforContentViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.recycle)
    RecyclerView mRecycleView;
    private Context mContext;

    public PlayerInforContentViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {
        // A fresh adapter and GridLayoutManager are made on every bind, so nothing from a recycled
        // row's earlier entry stays in the inner list.
        PlayerInfoContentItemAdapter adapter = new PlayerInfoContentItemAdapter(data.get(position).getItemData());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecycleView.setLayoutManager(layoutManager);
        // Turning focus off keeps the inner grid from being focused instead of the outer list.
        mRecycleView.setFocusable(false);
        mRecycleView.setAdapter(adapter);
    }
}

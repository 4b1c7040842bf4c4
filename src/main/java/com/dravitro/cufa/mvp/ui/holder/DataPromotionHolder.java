/*
 * Holds a horizontal nested list of colour legend entries for one standings row. The constructor
 * builds an empty DataPromotionListAdapter and attaches it, and setData swaps in that row's
 * ColorRemarksEntity list.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ColorRemarksEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataPromotionListAdapter;

import java.util.List;

public class DataPromotionHolder extends BaseRecyclerHolder {
    private Context mContext;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private DataPromotionListAdapter promotionListAdapter;

    public DataPromotionHolder(View view) {
        // mRecyclerView is used right after super returns, so the views must already be bound by
        // then.
        super(view);
        mContext = view.getContext();
        // Starts with null data; setData supplies the list later.
        promotionListAdapter = new DataPromotionListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView.setAdapter(promotionListAdapter);
    }

    public void setData(List<ScoresListEntity> mData, int position) {
        List<ColorRemarksEntity> colorRemarksEntities = mData.get(position).getColor_remarks();
        promotionListAdapter.setData(colorRemarksEntities);
        // The whole inner list is redrawn on each bind, since the adapter gets a new list.
        promotionListAdapter.notifyDataSetChanged();
    }
}

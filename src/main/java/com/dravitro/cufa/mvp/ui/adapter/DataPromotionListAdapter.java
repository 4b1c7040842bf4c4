/*
 * Binds a list of ColorRemarksEntity entries to one fixed row layout through
 * DataPromotionListHolder, passing the whole list and the row position to the holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ColorRemarksEntity;
import com.dravitro.cufa.mvp.ui.holder.DataPromotionListHolder;

import java.util.List;

/**
 * 规则color 颜色变化
 */

public class DataPromotionListAdapter extends BaseRecyclerAdapter<ColorRemarksEntity> {


    public DataPromotionListAdapter(List<ColorRemarksEntity> mDatas ) {
        super(mDatas );
    }

    /**
     * 返回子条目View
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_data_promotion_list;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DataPromotionListHolder(view);
    }

    /**
     * The cast holds because getCreateViewHolder creates only DataPromotionListHolder, whatever
     * the view type.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((DataPromotionListHolder) holder).setData(mDatas,position);
    }

}

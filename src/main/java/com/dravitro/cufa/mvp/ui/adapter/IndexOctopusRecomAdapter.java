/*
 * Shows ChannelHeadEntity.ZyListBean entries as rows that all use one layout and one holder type.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.holder.IndexOctopusRecomItemHolder;

import java.util.List;

public class IndexOctopusRecomAdapter extends BaseRecyclerAdapter<ChannelHeadEntity.ZyListBean> {

    public IndexOctopusRecomAdapter(List<ChannelHeadEntity.ZyListBean> mDatas) {
        super(mDatas);
    }

    /**
     * Passes the whole list plus the position so the holder reads its own entry; the cast holds
     * because getCreateViewHolder only ever builds IndexOctopusRecomItemHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((IndexOctopusRecomItemHolder) holder).setData(mDatas, position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_home_octopus_item;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new IndexOctopusRecomItemHolder(view);
    }

}

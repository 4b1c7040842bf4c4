/*
 * Lists a channel's news entries as prospect event rows. The constructor hands the list to the
 * base class, and every row inflates item_for_prospect_event_item. Each ProspectEventViewHolder is
 * built with this adapter as well as its view. It is then filled from the full list and its
 * position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.holder.ProspectEventViewHolder;

import java.util.List;

public class ProspectEventAdapter extends BaseRecyclerAdapter<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> {

    public ProspectEventAdapter(List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> data) {
        super(data);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((ProspectEventViewHolder)holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // The holder receives this adapter together with its view.
        return new ProspectEventViewHolder(view, this);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_prospect_event_item;
    }


}

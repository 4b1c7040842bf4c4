/*
 * Shows related VideoEntity items in one layout using the DefaultAdapter base, with
 * OctopusNewsDetilAboutNewsViewHolder binding each item and receiving this adapter.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.OctopusNewsDetilAboutNewsViewHolder;

import java.util.List;

public class OctopusNewsDetilAboutNewsAdapter extends DefaultAdapter<VideoEntity> {

    public OctopusNewsDetilAboutNewsAdapter(List<VideoEntity> infos) {
        super(infos);
    }

    /**
     * A null list is ignored and the current items stay; otherwise the given list replaces mInfos
     * and the whole list is redrawn.
     */
    public void setData(List<VideoEntity> list) {
        if (list != null) {
            this.mInfos = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder<VideoEntity> getHolder(View view, int viewType) {
        return new OctopusNewsDetilAboutNewsViewHolder(view, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_octopus;
    }
}

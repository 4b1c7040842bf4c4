/*
 * Shows channel labels with one selected index kept in this adapter; that index is passed to every
 * holder on each bind, so each row can draw itself against the current selection.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeChannelEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeVideoLableViewHolder;

import java.util.List;

/**
 *  @介绍     :视频界面上标签数据
 */
public class HomeVideoLableAdapter extends BaseRecyclerAdapter<HomeChannelEntity> {
    public HomeVideoLableAdapter(List<HomeChannelEntity> datas) {
        super(datas);
    }

    /**
     * -1 equals no valid adapter position.
     */
    private int mSelectorPosition=-1;
    public void setSelectorPosition(int position){
        mSelectorPosition=position;
        // A full refresh rebinds every row, so both the previously selected label and the newly
        // selected one redraw.
        notifyDataSetChanged();
    }
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeVideoLableViewHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        HomeVideoLableViewHolder lableViewHolder = (HomeVideoLableViewHolder) holder;
        lableViewHolder.setData(mDatas,position,mSelectorPosition);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_lable;
    }
}

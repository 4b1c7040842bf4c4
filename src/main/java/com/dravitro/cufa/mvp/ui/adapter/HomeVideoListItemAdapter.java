/*
 * Lists HotVideoListEntity rows, each bound by a HomeVideoListItemHolder on one layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeVideoListItemHolder;

public class HomeVideoListItemAdapter extends BaseRecyclerAdapter<HotVideoListEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeVideoListItemHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // getCreateViewHolder only creates this holder type, which the cast depends on.
        HomeVideoListItemHolder videoListItemHolder = (HomeVideoListItemHolder) holder;
        // The holder receives the whole list and the position rather than a single item, so it
        // reads its own entry.
        videoListItemHolder.setData(mDatas,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_item;
    }
}

/*
 * Shows MatchDetailEntity.LiveStreams rows with one layout and holder; with no constructor
 * declared, it is built through the base adapter's no-argument constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchLiveSourcesHolder;

public class MatchLiveSourcesAdapter extends BaseRecyclerAdapter<MatchDetailEntity.LiveStreams> {
    /**
     * The holder receives the whole list and the position and picks its own entry.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchLiveSourcesHolder) holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchLiveSourcesHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_live_sources;
    }
}

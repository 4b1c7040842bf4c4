/*
 * Shows MatchEventsEntity.EventsBean rows with one layout and holder, passing each holder the
 * list, its position and a match state fixed when the adapter is built.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchEventsEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchEventsHolder;

public class MatchEventsAdapter extends BaseRecyclerAdapter<MatchEventsEntity.EventsBean> {

    /**
     * Set only in the constructor and never changed here, so every row is bound with the same
     * state and a different state needs a new adapter.
     */
    private int matchState;

    public MatchEventsAdapter(int matchState) {
        this.matchState = matchState;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchEventsHolder) holder).setData(mDatas, position,matchState);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchEventsHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_match_event;
    }


}

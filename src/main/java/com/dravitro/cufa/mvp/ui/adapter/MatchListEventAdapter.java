/*
 * Shows EventsBean rows in either a left or a right layout chosen by the mType given to the
 * constructor, the same for every row. The holder is built with a reference back to this adapter
 * and is bound with the row's own item and its position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.EventsBean;
import com.dravitro.cufa.mvp.ui.holder.MatchListEventViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchListEventAdapter extends BaseRecyclerAdapter<EventsBean> {

    private int mType;

    public MatchListEventAdapter(List<EventsBean> mDatas, int mType) {
        super(mDatas);
        this.mType = mType;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Only 0 selects the left layout; any other value, negative ones included, selects the
        // right layout, and viewType is never consulted.
        if (mType == 0) {
            return R.layout.item_for_match_list_event_list_left;
        }
        return R.layout.item_for_match_list_event_list_right;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchListEventViewHolder(view, this);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchListEventViewHolder) holder).setData(mDatas.get(position), position);
    }

    /**
     * Hands a new empty ArrayList to the base setData instead of clearing the current list in
     * place.
     */
    public void clearData() {
        setData(new ArrayList<>());
    }
}

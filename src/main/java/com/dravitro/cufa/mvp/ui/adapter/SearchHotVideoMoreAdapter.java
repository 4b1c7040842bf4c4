/*
 * Lists videos, given at construction, on one row layout. Each SearchHotVideoMoreHolder receives
 * the whole list and its position rather than a single item.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchHotVideoMoreHolder;

import java.util.List;

public class SearchHotVideoMoreAdapter extends BaseRecyclerAdapter<VideoEntity> {

    /**
     * The list passed here becomes the adapter's data through the base constructor; this class
     * declares no other setter for it.
     */
    public SearchHotVideoMoreAdapter(List<VideoEntity> infos) {
        super(infos);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchHotVideoMoreHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchHotVideoMoreHolder) holder).setData(mDatas, position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_search_hot_video_more;
    }
}

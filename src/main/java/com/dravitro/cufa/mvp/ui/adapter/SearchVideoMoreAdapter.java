/*
 * Lists videos on one row layout, binding each SearchVideoMoreHolder with its video and the search
 * keyword set in the constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchVideoMoreHolder;

public class SearchVideoMoreAdapter extends BaseRecyclerAdapter<VideoEntity> {
    private String searchContent;

    /**
     * No list is taken here, unlike SearchVideoAdapter; rows come from whatever data the base
     * adapter holds.
     */
    public SearchVideoMoreAdapter(String searchContent){
        this.searchContent = searchContent;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchVideoMoreHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchVideoMoreHolder)holder).setData(mDatas.get(position),searchContent);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_search_video_more;
    }
}

/*
 * Lists topic tags from a search. Each SearchTopicHolder gets the whole list, its position and the
 * keyword, which starts as an empty string.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchTopicHolder;

public class SearchTopicAdapter extends BaseRecyclerAdapter<SearchTopicListEntity.TagListBean> {
    private String searchContent = "";

    /**
     * Refreshes the whole list, so rows already on screen are rebound with the new keyword and not
     * only rows bound later.
     */
    public void setSearchContent(String content){
        searchContent = content;
        notifyDataSetChanged();
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchTopicHolder)holder).setData(mDatas,position,searchContent);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_topic_list;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchTopicHolder(view);
    }
}

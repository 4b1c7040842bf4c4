/*
 * Lists circle search results on one row layout. Each SearchCircleHolder is given the whole list,
 * its row position and the current search text. Changing the text through setSearchText rebinds
 * every row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchCircleHolder;

public class SearchCircleAdapter extends BaseRecyclerAdapter<CircleBeanEntity> {
    private String searchText = "";

    /**
     * Refreshes the whole list, so rows already on screen are rebound with the new text and not
     * only rows bound later.
     */
    public void setSearchText(String mSearchText) {
        this.searchText = mSearchText;
        notifyDataSetChanged();
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchCircleHolder)holder).setData(mDatas, position, searchText);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_search_circle;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchCircleHolder(view);
    }
}

/*
 * Shows a list of title strings through the DefaultAdapter base, with one SearchHotTitleHolder per
 * row on a single layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.SearchHotTitleHolder;

import java.util.List;

public class SearchHotTitleAdapter extends DefaultAdapter<String> {

    public SearchHotTitleAdapter(List<String> infos) {
        super(infos);
    }

    /**
     * Swaps the backing list without notifying, so the caller must trigger a refresh for the new
     * titles to appear.
     */
    public void setData(List<String> list){
        this.mInfos = list;
    }

    @Override
    public BaseHolder<String> getHolder(View view, int viewType) {
        return new SearchHotTitleHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_hot_title;
    }
}

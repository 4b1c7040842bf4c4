/*
 * Feeds an untyped list into item_news_detil_gv_shared rows bound by NewsDetilSharedViewHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.NewsDetilSharedViewHolder;

import java.util.List;

/**
 * Describe 资讯详情 分享
 */
public class NewsDetilSharedAdapter extends DefaultAdapter {
    public NewsDetilSharedAdapter(List infos) {
        super(infos);
    }

    public void setData(List mInfos) {
        // Null input keeps the old list. Any other list replaces it by reference, and every row is
        // redrawn; the raw type lets elements of any class through.
        if (mInfos != null) {
            this.mInfos = mInfos;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View view, int viewType) {
        return new NewsDetilSharedViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news_detil_gv_shared;
    }
}

/*
 * Lists related news items in item_news_detil_lv_aboutnews rows through
 * NewsDetilAboutNewsViewHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.ui.holder.NewsDetilAboutNewsViewHolder;

import java.util.List;

/**
 * Describe 资讯详情 相关资讯
 */
public class NewsDetilAboutNewsAdapter extends DefaultAdapter<NewsDetilEntity.AboutnewsBean> {

    public NewsDetilAboutNewsAdapter(List<NewsDetilEntity.AboutnewsBean> infos) {
        super(infos);
    }

    public void setData( List<NewsDetilEntity.AboutnewsBean> aboutListBeans){
        // A null list is ignored; otherwise the adapter takes the caller's list itself rather than
        // a copy, then redraws every row.
        if (aboutListBeans!=null){
            this.mInfos = aboutListBeans;
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseHolder<NewsDetilEntity.AboutnewsBean> getHolder(View view, int viewType) {
        // Each holder gets a reference to this adapter as well as its row view.
        return new NewsDetilAboutNewsViewHolder(view,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news_detil_lv_aboutnews;
    }
}

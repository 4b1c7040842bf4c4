/*
 * Binds one search result row that holds a nested vertical list of special entries, taken from
 * getSpecial() on the article at the given position. The outer adapter passes the whole article
 * list and the row index. The holder then builds a SearchSpecialAdapter with the search text,
 * attaches it with a LinearLayoutManager and hands it the entries. The search button is hidden
 * here, but its click handler still opens SearchVideoMoreActivity with the search text.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.SearchVideoMoreActivity;
import com.dravitro.cufa.mvp.ui.adapter.SearchSpecialAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class SearchSpecialHolder extends BaseRecyclerHolder {

    @BindView(R.id.rv_player_list)
    RecyclerView mRvPlayerList;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Item view's context, used both for the layout manager and for starting the activity.
     */
    private Context mContext;

    public SearchSpecialHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SearchListEntity.NewsArticleBean> newsArticle, int position, final String searchContent) {
        List<SearchListEntity.SpecialBean> playerBeanList = newsArticle.get(position).getSpecial();
        // A fresh adapter is created on every bind, so a recycled holder never keeps the entries
        // of the row it showed before.
        SearchSpecialAdapter adapter = new SearchSpecialAdapter(0,searchContent);
        mRvPlayerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPlayerList.setAdapter(adapter);
        adapter.setData(playerBeanList);
        mTvSearch.setVisibility(View.GONE);
        mTvSearch.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View view) {
            // Taps that ClickUtil.isFastClick reports as too quick for this view id are dropped,
            // so one tap starts one activity.
            if(!ClickUtil.isFastClick(view.getId())){
            SearchVideoMoreActivity.start(mContext,false,searchContent,6);
            }
        }
        });
    }
}

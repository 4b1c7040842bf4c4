/*
 * Renders a search result row that holds an inner list of the entry's players and a button leading
 * to a fuller results page. Each setData call builds a new SearchPlayerAdapter and
 * LinearLayoutManager for the inner RecyclerView, then passes the entry's player list to the
 * adapter.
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
import com.dravitro.cufa.mvp.ui.adapter.SearchPlayerAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class SearchPlayerHolder extends BaseRecyclerHolder {
    @BindView(R.id.rv_player_list)
    RecyclerView mRvPlayerList;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    private Context mContext;

    public SearchPlayerHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(final List<SearchListEntity.NewsArticleBean> data, int position, final String searchContent){
        List<SearchListEntity.PlayerBean> playerBeanJsonArray = data.get(position).getPlayer();
        SearchPlayerAdapter adapter = new SearchPlayerAdapter(2, searchContent);
        mRvPlayerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPlayerList.setAdapter(adapter);
        adapter.setData(playerBeanJsonArray);

        // The listener is replaced on each bind so it captures this call's searchContent.
        // ClickUtil drops repeated fast taps on the same view id. The 5 here is where
        // SearchOctopusHolder passes 4.
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    SearchVideoMoreActivity.start(mContext, false, searchContent, 5);
                }
            }
        });
    }
}

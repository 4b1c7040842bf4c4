/*
 * Binds a search result row that embeds a vertical list of teams, taken from getTeam() on the
 * article at the given position. Each bind creates a SearchTeamAdapter with the search text,
 * installs a LinearLayoutManager and passes in the team list. This way a recycled row never keeps
 * another row's adapter. The search button stays visible and opens SearchVideoMoreActivity with
 * the same search text.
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
import com.dravitro.cufa.mvp.ui.adapter.SearchTeamAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class SearchTeamHolder extends BaseRecyclerHolder {

    @BindView(R.id.rv_player_list)
    RecyclerView mRvPlayerList;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Item view's context, shared by the layout manager and the activity launch in the click
     * handler.
     */
    private Context mContext;

    public SearchTeamHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SearchListEntity.NewsArticleBean> newsArticle, int position, final String searchContent) {
        List<SearchListEntity.TeamBean> playerBeanList = newsArticle.get(position).getTeam();
        SearchTeamAdapter adapter = new SearchTeamAdapter(1, searchContent);
        mRvPlayerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPlayerList.setAdapter(adapter);
        adapter.setData(playerBeanList);
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickUtil.isFastClick flags for this view id are ignored, so a quick
                // double tap does not open two screens.
                if (!ClickUtil.isFastClick(view.getId())) {
                    SearchVideoMoreActivity.start(mContext, false, searchContent, 7);
                }
            }
        });
    }
}

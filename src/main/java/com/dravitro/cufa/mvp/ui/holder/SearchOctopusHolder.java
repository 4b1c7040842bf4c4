/*
 * Renders one search result row that holds an inner vertical list of the entry's media items and a
 * button that opens a fuller search page. Each setData call builds a new OctopusFollowAdapter and
 * LinearLayoutManager, attaches them to the inner RecyclerView, and then passes the media list.
 * Because of this, a reused row never keeps the previous entry's adapter.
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
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.SearchVideoMoreActivity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class SearchOctopusHolder extends BaseRecyclerHolder {
    @BindView(R.id.rv_octopus_list)
    RecyclerView mRvOctopusList;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private Context mContext;

    /**
     * Defaults to true; only the two-argument constructor changes it.
     */
    boolean mIsShowLine = true;
    public SearchOctopusHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public SearchOctopusHolder(View itemView, boolean isShowLine) {
        super(itemView);
        mContext = itemView.getContext();
        mIsShowLine = isShowLine;
    }

    public void setData(final List<SearchListEntity.NewsArticleBean> data, int position, final String searchContent){
        List<OctopusFollowEntity> octopusFollowJsonArray = data.get(position).getMedias();
        OctopusFollowAdapter adapter = new OctopusFollowAdapter(2, searchContent, true);
        mRvOctopusList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOctopusList.setAdapter(adapter);
        adapter.setData(octopusFollowJsonArray);

        // The listener is replaced on every bind so it captures this call's searchContent. Taps
        // that ClickUtil reports as fast repeats for this view id are ignored. The 4 passed here
        // is where SearchPlayerHolder passes 5.
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    SearchVideoMoreActivity.start(mContext, false, searchContent, 4);
                }
            }
        });
    }
}

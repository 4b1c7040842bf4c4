/*
 * Binds one search-result row that shows matching videos in a horizontal list with a "more" link.
 * setData builds a fresh SearchVideoAdapter from the row's news videos and sends item taps to the
 * video detail screen. It also switches the host SearchActivity's swipe-back gesture on or off
 * from the list's scroll position. The "more" text opens SearchVideoMoreActivity with the same
 * search term.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.SearchActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchVideoMoreActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.SearchVideoAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

/**
 * 条目布局
 */
public class SearchVideoHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    /**
     * Taken from the item view once in the constructor; every listener below starts activities
     * with it or casts it.
     */
    private Context mContext;

    public SearchVideoHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SearchListEntity.NewsArticleBean> items, int position, String searchContent) {
        // The video list comes from the entity at position, so position must be a valid index into
        // items.
        List<VideoEntity> mNewsVideoDatas = items.get(position).getNewsVideo();
        SearchVideoAdapter mAdapter = new SearchVideoAdapter(mNewsVideoDatas, searchContent);

        mRvVideoList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvVideoList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Both tap handlers go through ClickUtil.isFastClick keyed by the tapped view's id, so
        // repeated taps in quick succession are dropped.
        mAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View itemView, int itemPosition) {
                if (!ClickUtil.isFastClick(itemView.getId())) {
                    VideoNewsDetailActivity.start(mContext, false, mNewsVideoDatas.get(itemPosition - 1).getNews_id());
                }
            }
        });
        // Holders are recycled, so old scroll listeners are removed first; otherwise each bind
        // would stack another one.
        mRvVideoList.clearOnScrollListeners();
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if ((Activity) mContext instanceof SearchActivity) {
                    // canScrollHorizontally(-1) is false only when the list sits at its left edge.
                    // Swipe-back is enabled there and disabled while the list can still scroll
                    // left, so a horizontal drag scrolls the list rather than the back gesture.
                    if (!mRvVideoList.canScrollHorizontally(-1)) {//检查是否拉到左边边界
                        ((SearchActivity) mContext).setSwipeBackEnable(true);

                    } else {
                        ((SearchActivity) mContext).setSwipeBackEnable(false);
                    }
                }
            }
        });
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    // The trailing 2 is passed to SearchVideoMoreActivity.start unchanged.
                    SearchVideoMoreActivity.start(mContext, false, searchContent, 2);
                }
            }
        });
    }
}

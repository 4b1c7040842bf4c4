/*
 * Shows a row of recent matches in a horizontally scrolling list. When there is exactly one match,
 * the list switches to a one-column grid with wrap-content width. The constructor builds both
 * layout managers and one adapter a single time and keeps the list's layout params. setData then
 * only swaps between these objects on each bind. Once the adapter has the matches, the list
 * scrolls so that the first match flagged as recent sits at the start edge.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadBean;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.adapter.IndexScoreListAdapter;
import com.dravitro.cufa.view.BGAChangeBanner;

import java.util.List;

public class IndexScoreViewHolder extends BaseRecyclerHolder{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.banner)
    BGAChangeBanner mBanner;


    /**
     * One adapter serves both layouts. It carries the full-screen flag that setData sets on each
     * bind.
     */
    private final IndexScoreListAdapter mHomeFrgmThreeAdapter;
    private Context mContext;
    private final LinearLayoutManager mLinearLayoutManager;
    private final GridLayoutManager mGridLayoutManager;
    /**
     * This is the params object the list itself uses, so changing its width changes the list's own
     * params without creating a new object.
     */
    private final RelativeLayout.LayoutParams mRecyclerViewLayoutParams;

    public IndexScoreViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mGridLayoutManager = new GridLayoutManager(mContext, 1);
        mHomeFrgmThreeAdapter = new IndexScoreListAdapter();
        // mRecyclerView must already be bound when super returns, or this line throws a
        // NullPointerException.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mHomeFrgmThreeAdapter);
        mRecyclerViewLayoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
    }

    /**
     * data and position are not read here. recentMatches must not be null; an empty list takes
     * the horizontal branch.
     */
    public void setData(List<ChannelHeadBean> data, List<ChannelHeadEntity.RecentMatchBean> recentMatches, int position) {
        // The banner is hidden on every bind, and nothing here shows it again.
        mBanner.setVisibility(View.GONE);

        /**
         * 只有一个
         */
        if (recentMatches.size() == 1) {
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            mHomeFrgmThreeAdapter.setFullScreen(true);
            // Setting the same adapter again after swapping the layout manager makes the list drop
            // and rebind its item views, so they pick up the changed full-screen flag.
            mRecyclerView.setAdapter(mHomeFrgmThreeAdapter);
            mRecyclerViewLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mHomeFrgmThreeAdapter.setFullScreen(false);
            mRecyclerView.setAdapter(mHomeFrgmThreeAdapter);
            mRecyclerViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        mHomeFrgmThreeAdapter.setData(recentMatches);

        // Scans for the first match whose is_recent equals 1. For flags 0, 0, 1, 1 it scrolls to
        // index 2. If no match has the flag, no scroll is requested.
        for (int i = 0; i < recentMatches.size(); i++) {
            if (recentMatches.get(i).getIs_recent() == 1) {
                moveToPosition(mLinearLayoutManager, i);
                break;
            }
        }

    }

    private void moveToPosition(LinearLayoutManager manager, int n) {
        // Stopping any fling first keeps it from carrying the list away after the jump. The offset
        // of 0 then puts item n flush with the list's start edge.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(n);
        manager.scrollToPositionWithOffset(n, 0);
    }

}

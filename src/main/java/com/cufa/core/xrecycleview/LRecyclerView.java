package com.cufa.core.xrecycleview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;

/**
 * A RecyclerView with only the load-more footer (for lists inside a page that refreshes
 * elsewhere). The adapter's rows keep their positions; the footer follows them. Scrolling to the
 * last row and stopping calls onLoadMore; loadMoreComplete ends a page and loadEndLine the paging.
 */
public class LRecyclerView extends RecyclerView {

    private final LoadingMoreFooter mFooter;
    private WrapAdapter mWrapAdapter;
    private boolean mLoadingMoreEnabled = true;
    private boolean mFooterShown = true;
    private boolean mLoadingData = false;
    private boolean mNoMore = false;
    private LoadingListener mLoadingListener;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFooter = new LoadingMoreFooter(context);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
            mWrapAdapter = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter, Collections.<View>emptyList(), mFooter, mFooterShown);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (mWrapAdapter != null) {
            mWrapAdapter.applySpanLookup(layout);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        setLoadingMoreEnabled(enabled, enabled);
    }

    /**
     * Turns loading more on or off, and separately whether the footer row is part of the list.
     */
    public void setLoadingMoreEnabled(boolean enabled, boolean showFooter) {
        mLoadingMoreEnabled = enabled;
        mFooterShown = showFooter;
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterShown(showFooter);
        }
        if (!enabled && mLoadingData) {
            loadMoreComplete();
        }
    }

    /**
     * Ends a page load; paging goes on (an end line is cleared).
     */
    public void loadMoreComplete() {
        mLoadingData = false;
        mNoMore = false;
        mFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * No more pages: shows the end line "没有更多了" under the rows.
     */
    public void loadEndLine() {
        mLoadingData = false;
        mNoMore = true;
        boolean hasRows = mWrapAdapter != null && mWrapAdapter.getOriginalAdapter().getItemCount() > 0;
        mFooter.setState(hasRows ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_HIDDEN);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mLoadingData || !mLoadingMoreEnabled
                || mNoMore || mWrapAdapter == null || mWrapAdapter.getOriginalAdapter().getItemCount() == 0) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        if (manager != null && last >= manager.getItemCount() - 1) {
            mLoadingData = true;
            mFooter.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onLoadMore();
    }
}

package com.cufa.core.xrecycleview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with a pull-to-refresh header, header views and a load-more footer.
 * <p>
 * Row 0 is always the refresh header (height 0 unless pulled), then the views given to
 * addHeaderView, then the adapter's rows, then the footer while loading more is on. Pulling the
 * list down from the top past the header's height and letting go calls onRefresh; scrolling to
 * the last row and stopping calls onLoadMore. The screen ends a refresh with refreshComplete or
 * refreshEndComplete, a page with loadMoreComplete, and the paging with loadEndLine (the end
 * line "没有更多了" or its own text), which lasts until the next refresh.
 */
public class XRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 2f;

    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFooter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mFooterShown = true;
    private boolean mLoadingData = false;
    private boolean mNoMore = false;
    private float mLastY = -1;

    private LoadingListener mLoadingListener;
    private ScrollListener mScrollListener;
    private ScrollIdleListener mScrollIdleListener;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mHeaderViews.add(mRefreshHeader);
        mFooter = new LoadingMoreFooter(context);
    }

    // ------------------------------------------------------------------ adapter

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
        mWrapAdapter = new WrapAdapter(adapter, mHeaderViews, mFooter, mFooterShown);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (mWrapAdapter != null) {
            mWrapAdapter.applySpanLookup(layout);
        }
    }

    /**
     * Adds a view under the refresh header, above the adapter's rows.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private int getHeadersCount() {
        return mHeaderViews.size();
    }

    private int getDataCount() {
        return mWrapAdapter == null ? 0 : mWrapAdapter.getOriginalAdapter().getItemCount();
    }

    // ------------------------------------------------------------------ settings

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        mScrollListener = listener;
    }

    public void setScrollIdleListener(ScrollIdleListener listener) {
        mScrollIdleListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (!enabled && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
            mRefreshHeader.reset();
        }
    }

    /**
     * Turns loading more (and its footer row) on or off.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        setLoadingMoreEnabled(enabled, enabled);
    }

    /**
     * Turns loading more on or off, and separately whether the footer row (spinner, end line)
     * is part of the list.
     */
    public void setLoadingMoreEnabled(boolean enabled, boolean showFooter) {
        mLoadingMoreEnabled = enabled;
        setFooterShown(showFooter);
        if (!enabled && mLoadingData) {
            mLoadingData = false;
            mFooter.setState(mNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    private void setFooterShown(boolean shown) {
        mFooterShown = shown;
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterShown(shown);
        }
    }

    /**
     * The footer as a screen with its own empty and search states sets it:
     * (true, false) ready to load more, (false, true) the end line because a page came back
     * empty, (false, false) no footer at all. footType names the calling screen; every screen
     * gets the default end text.
     */
    public void setShowFootData(boolean canLoadMore, boolean noMore, int footType) {
        mLoadingData = false;
        if (noMore) {
            mNoMore = true;
            setFooterShown(true);
            mFooter.setState(getDataCount() > 0 ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_HIDDEN);
        } else if (canLoadMore) {
            mNoMore = false;
            mLoadingMoreEnabled = true;
            setFooterShown(true);
            mFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
        } else {
            mNoMore = false;
            mLoadingMoreEnabled = false;
            mFooter.setState(LoadingMoreFooter.STATE_HIDDEN);
            setFooterShown(false);
        }
    }

    // ------------------------------------------------------------------ states

    /**
     * Ends a refresh: the header shows "刷新完成" and closes.
     */
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        if (mLoadingData) {
            loadMoreComplete();
        }
    }

    /**
     * Ends a refresh or a page load; paging goes on (an end line is cleared).
     */
    public void refreshEndComplete() {
        mRefreshHeader.refreshComplete();
        mLoadingData = false;
        mNoMore = false;
        mFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * Ends a page load; the next one starts when the list is scrolled to the end again.
     */
    public void loadMoreComplete() {
        mLoadingData = false;
        mFooter.setState(mNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * No more pages: ends a refresh or page load and shows the end line "没有更多了" (only under
     * rows, an empty list shows none).
     */
    public void loadEndLine() {
        loadEndLine(null);
    }

    /**
     * As loadEndLine, with the given text in the end line.
     */
    public void loadEndLine(String text) {
        mRefreshHeader.refreshComplete();
        mLoadingData = false;
        mNoMore = true;
        mFooter.setState(getDataCount() > 0 ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_HIDDEN, text);
    }

    /**
     * No more pages, without an end line.
     */
    public void loadEndLine2() {
        mRefreshHeader.refreshComplete();
        mLoadingData = false;
        mNoMore = true;
        mFooter.setState(LoadingMoreFooter.STATE_HIDDEN);
    }

    /**
     * Closes the refresh header at once, whatever its state.
     */
    public void manualHideView() {
        mRefreshHeader.reset();
    }

    // ------------------------------------------------------------------ touch and scroll

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (mPullRefreshEnabled && isOnTop() && mLoadingListener != null
                        && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mPullRefreshEnabled && isOnTop() && mRefreshHeader.getVisibleHeight() > 0) {
                    if (mRefreshHeader.releaseAction()) {
                        startRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        mNoMore = false;
        mLoadingData = false;
        mFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
        if (mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null && mRefreshHeader.getTop() >= 0;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mScrollListener != null) {
            mScrollListener.onPosition(Math.max(0, findFirstVisible() - getHeadersCount()));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        if (mScrollIdleListener != null) {
            mScrollIdleListener.onIdlePosition(Math.max(0, findFirstCompletelyVisible() - getHeadersCount()));
        }
        if (mLoadingListener == null || mLoadingData || !mLoadingMoreEnabled || mNoMore
                || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING
                || getDataCount() == 0 || getLayoutManager() == null) {
            return;
        }
        int last = findLastVisible();
        if (last >= getLayoutManager().getItemCount() - 1) {
            mLoadingData = true;
            mFooter.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    private int findFirstVisible() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] first = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            return min(first);
        }
        return 0;
    }

    private int findFirstCompletelyVisible() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
            return position == NO_POSITION ? findFirstVisible() : position;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return min(((StaggeredGridLayoutManager) manager).findFirstCompletelyVisibleItemPositions(null));
        }
        return 0;
    }

    private int findLastVisible() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int max = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }

    private static int min(int[] positions) {
        int min = Integer.MAX_VALUE;
        for (int p : positions) {
            if (p >= 0) {
                min = Math.min(min, p);
            }
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    // ------------------------------------------------------------------ listeners

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The first visible row (adapter index, headers not counted) while the list scrolls.
     */
    public interface ScrollListener {
        void onPosition(int position);
    }

    /**
     * The first fully visible row (adapter index, headers not counted) when the list stops.
     */
    public interface ScrollIdleListener {
        void onIdlePosition(int position);
    }
}

/*
 * Adapter that lists the header views, then the wrapped adapter's rows, then the footer view when
 * it is shown, mapping position p to row p − header count. Header and footer rows get their own
 * view types and plain SimpleHolder holders, which the bind and lifecycle calls skip; holders of
 * other types go to the wrapped adapter. The wrapper must be released before it is dropped, or the
 * wrapped adapter keeps notifying it.
 */
package com.cufa.core.xrecycleview;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Puts header rows before and an optional footer row after the rows of the list's own adapter,
 * and passes the own adapter's changes on with the header offset. Header and footer rows take a
 * whole line in grids.
 */
class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer types sit at the bottom of the int range; the wrapped adapter's own types
     * must not fall between MIN_VALUE and MIN_VALUE + header count.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    /** Header i has view type TYPE_HEADER_BASE + i. */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders;
    private final View mFooter;
    private boolean mFooterShown;

    /**
     * Passes the own adapter's notifications on at the same positions: the app's adapters notify in
     * the list's positions (one past their own index, for the refresh header).
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // One move per row in the range, in order: 3 rows moved from 2 to 5 become the moves
            // 2→5, 3→6 and 4→7.
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }
    };

    WrapAdapter(RecyclerView.Adapter adapter, List<View> headers, View footer, boolean footerShown) {
        mAdapter = adapter;
        mHeaders = headers;
        mFooter = footer;
        mFooterShown = footerShown;
        // RecyclerView allows stable ids to be set only while no observer is registered, so this
        // copies the wrapped adapter's choice before the wrapper is attached anywhere.
        setHasStableIds(adapter.hasStableIds());
        // From here on the wrapped adapter holds this observer until release is called.
        adapter.registerAdapterDataObserver(mObserver);
    }

    RecyclerView.Adapter getOriginalAdapter() {
        return mAdapter;
    }

    /**
     * Stops following the own adapter (when the list gets another one).
     */
    void release() {
        mAdapter.unregisterAdapterDataObserver(mObserver);
    }

    int getHeadersCount() {
        return mHeaders.size();
    }

    void setFooterShown(boolean shown) {
        // Notifies only on a real change, and as a full refresh, because the row count changes by
        // one.
        if (mFooterShown != shown) {
            mFooterShown = shown;
            notifyDataSetChanged();
        }
    }

    boolean isHeader(int position) {
        return position >= 0 && position < mHeaders.size();
    }

    boolean isFooter(int position) {
        // With 2 headers, 5 rows and the footer shown there are 8 rows and the footer is position
        // 7; while the footer is hidden, no position is the footer.
        return mFooterShown && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount() + (mFooterShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Header 0 has type MIN_VALUE + 1 and header 1 has MIN_VALUE + 2; onCreateViewHolder
            // maps the type back to its view.
            return TYPE_HEADER_BASE + position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position) || isFooter(position)) {
            // Header and footer rows have no id, even when the wrapped adapter's ids are stable.
            return RecyclerView.NO_ID;
        }
        return mAdapter.getItemId(position - mHeaders.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new SimpleHolder(detach(mFooter));
        }
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaders.size()) {
            return new SimpleHolder(detach(mHeaders.get(viewType - TYPE_HEADER_BASE)));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        // A view can have only one parent, so it is removed from any earlier parent before the new
        // holder takes it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Any other layout params are turned into RecyclerView params that keep their width and
        // height; with none, the row is full width with wrap-content height.
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            view.setLayoutParams(lp == null
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new RecyclerView.LayoutParams(lp));
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views have no data to bind here.
        if (holder instanceof SimpleHolder) {
            return;
        }
        mAdapter.onBindViewHolder(holder, position - mHeaders.size());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof SimpleHolder) {
            return;
        }
        // Empty payloads mean a full bind, so the wrapped adapter's plain bind runs.
        if (payloads.isEmpty()) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        } else {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is set first, so a grid set before the adapter still gets full-width
        // headers.
        applySpanLookup(recyclerView.getLayoutManager());
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Header and footer rows span the whole width of a grid.
     */
    void applySpanLookup(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            // If the lookup is already this wrapper's, nothing changes. Another wrapper's lookup
            // is replaced by its inner one, so lookups do not pile up when the list gets a new
            // adapter.
            if (own instanceof HeaderSpanLookup) {
                if (((HeaderSpanLookup) own).wrap() == this) {
                    return;
                }
                own = ((HeaderSpanLookup) own).mOwn;
            }
            grid.setSpanSizeLookup(new HeaderSpanLookup(grid, own));
        }
    }

    private class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager mGrid;
        private final GridLayoutManager.SpanSizeLookup mOwn;

        HeaderSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup own) {
            mGrid = grid;
            mOwn = own;
        }

        WrapAdapter wrap() {
            return WrapAdapter.this;
        }

        @Override
        public int getSpanSize(int position) {
            if (isHeader(position) || isFooter(position)) {
                return mGrid.getSpanCount();
            }
            // With 3 spans and 1 header, position 0 spans 3 and position 1 asks the inner lookup
            // about row 0; with no inner lookup every row spans 1.
            return mOwn == null ? 1 : mOwn.getSpanSize(position - mHeaders.size());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof SimpleHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Staggered grids have no span lookup, so the header or footer is marked full-span
            // here, once its params belong to the staggered manager.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        mAdapter.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof SimpleHolder)) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof SimpleHolder)) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof SimpleHolder) {
            // Returning false means a header or footer view that still has transient state is not
            // recycled.
            return false;
        }
        return mAdapter.onFailedToRecycleView(holder);
    }

    static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lays out one child view per adapter item in a horizontal row. It tracks two things: the selected
 * tab, with the one before it, and the pager's live position as a page index plus a fractional
 * offset. Taps go through mTabClick to setCurrentItem, and pager callbacks arrive through
 * onPageScrolled and onPageScrollStateChanged. Both paths end in updateTransition, which gives
 * each tab its selection share and runs mOnPositionChanged. dispatchDraw paints the scroll bar's
 * slide view over the tabs, placed between the current and the next tab according to the offset.
 */
package com.cufa.core.tab.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cufa.core.tab.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs side by side that share the width equally. The tab views are the direct children, in
 * adapter order; the selected one is setSelected(true).
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private IndicatorAdapter mAdapter;
    /**
     * True from both public constructors, so tabs get equal weights; false keeps each tab's own
     * width (see tabParams).
     */
    private final boolean mSplit;
    /**
     * Kept within 0..count-1 while tabs exist; with no tabs setCurrentItem still stores the
     * request, and updateTabs clamps it once the adapter gives tabs.
     */
    private int mSelectedItem = 0;
    private int mPreSelectedItem = 0;
    /** Where the pager is: page mPagePosition plus mPageOffset of the way to the next. */
    private int mPagePosition = 0;
    private float mPageOffset = 0;
    /**
     * While the pager is dragging or settling, setCurrentItem leaves the page position to
     * onPageScrolled, so the bar follows the scroll instead of jumping.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    private ScrollBar mScrollBar;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnIndicatorItemClickListener mOnIndicatorItemClickListener;
    private OnTransitionListener mOnTransitionListener;
    /** Told when the selection or the scroll position changes (ScrollIndicatorView follows it). */
    private Runnable mOnPositionChanged;

    /**
     * Registered on the adapter, so the adapter's notifyDataSetChanged rebuilds the tabs.
     */
    private final Runnable mDataObserver = new Runnable() {
        @Override
        public void run() {
            updateTabs();
        }
    };

    private final OnClickListener mTabClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The child index is the adapter position because updateTabs adds the views in adapter
            // order; a view that is no longer a child is ignored.
            int position = indexOfChild(v);
            if (position < 0) {
                return;
            }
            // A click listener returning true consumes the tap: neither the selection nor the
            // selected listener is touched.
            if (mOnIndicatorItemClickListener != null && mOnIndicatorItemClickListener.onItemClick(v, position)) {
                return;
            }
            // The old selection is read before setCurrentItem replaces it, so the listener gets
            // both values.
            int pre = mSelectedItem;
            setCurrentItem(position, true);
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(v, position, pre);
            }
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    FixedIndicatorView(Context context, AttributeSet attrs, boolean split) {
        super(context, attrs);
        mSplit = split;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    void setOnPositionChanged(Runnable runnable) {
        mOnPositionChanged = runnable;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        // The old adapter stops notifying this view before the new one is observed, so only the
        // current adapter can trigger a rebuild.
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(mDataObserver);
        }
        updateTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return mAdapter;
    }

    /**
     * Makes the tab views again from the adapter, handing each the old view at its position.
     */
    private void updateTabs() {
        // The current children are kept as convert views: child i is offered back to getView for
        // position i, and any old views beyond the new count are dropped.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < old.size() ? old.get(i) : null;
            View view = mAdapter.getView(i, convertView, this);
            // addView throws IllegalStateException for a view that already has a parent, so a
            // returned view that still has one is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, tabParams(view));
            view.setOnClickListener(mTabClick);
        }
        // The selection is clamped to the new count; for example, tab 4 selected and 5 tabs
        // shrinking to 3 gives max(0, 2) = 2, and 0 tabs give 0.
        if (mSelectedItem >= count) {
            mSelectedItem = Math.max(0, count - 1);
        }
        if (mPreSelectedItem >= count) {
            mPreSelectedItem = mSelectedItem;
        }
        // The page position resets to the selection, which drops any half-finished scroll offset
        // after a rebuild.
        mPagePosition = mSelectedItem;
        mPageOffset = 0;
        updateTabStates();
        requestLayout();
        invalidate();
    }

    /**
     * Copies the view's own params into LinearLayout params and keeps margins when it has them; a
     * view without params gets wrap width and full height.
     */
    private LayoutParams tabParams(View view) {
        ViewGroup.LayoutParams own = view.getLayoutParams();
        LayoutParams lp;
        if (own instanceof MarginLayoutParams) {
            lp = new LayoutParams((MarginLayoutParams) own);
        } else if (own != null) {
            lp = new LayoutParams(own);
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // Width 0 with weight 1 gives each tab an equal share of the row, for example 100 px each
        // for 3 tabs in 300 px before margins; without split, a MATCH_PARENT tab would fill the
        // row, so it becomes WRAP_CONTENT.
        if (mSplit) {
            lp.width = 0;
            lp.weight = 1;
        } else if (lp.width == LayoutParams.MATCH_PARENT) {
            lp.width = LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.CENTER_VERTICAL;
        return lp;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = getChildCount();
        if (count == 0) {
            mSelectedItem = Math.max(0, item);
            return;
        }
        // Out-of-range items are clamped: with 4 tabs, item 7 selects 3 and item -2 selects 0.
        item = Math.max(0, Math.min(item, count - 1));
        // The previous item changes only on a real change, so selecting the same tab again keeps
        // the older previous item.
        if (item != mSelectedItem) {
            mPreSelectedItem = mSelectedItem;
        }
        mSelectedItem = item;
        // When the pager is idle, the bar and the transitions move to the new tab at once.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPagePosition = item;
            mPageOffset = 0;
        }
        updateTabStates();
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelectedItem;
    }

    @Override
    public int getPreSelectItem() {
        return mPreSelectedItem;
    }

    @Override
    public View getItemView(int item) {
        return item >= 0 && item < getChildCount() ? getChildAt(item) : null;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mOnIndicatorItemClickListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        // Run again so that the new listener styles all tabs immediately.
        updateTabStates();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // These values feed selectPercent and dispatchDraw; the scroll bar also receives the raw
        // values.
        mPagePosition = position;
        mPageOffset = positionOffset;
        if (mScrollBar != null) {
            mScrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        updateTransition();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        // When scrolling stops, the position snaps to the selection, clearing any fractional
        // offset left by the last onPageScrolled.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mPagePosition = mSelectedItem;
            mPageOffset = 0;
            updateTransition();
            invalidate();
        }
    }

    int getPagePosition() {
        return mPagePosition;
    }

    float getPageOffset() {
        return mPageOffset;
    }

    /**
     * Only the selected child gets setSelected(true), which drives each tab's selected-state
     * drawables and colors.
     */
    private void updateTabStates() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mSelectedItem);
        }
        updateTransition();
    }

    private void updateTransition() {
        if (mOnTransitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                mOnTransitionListener.onTransition(getChildAt(i), i, selectPercent(i));
            }
        }
        if (mOnPositionChanged != null) {
            mOnPositionChanged.run();
        }
    }

    /**
     * Splits the selection between the page and the next one; for position 1 and offset 0.25, tab
     * 1 gets 0.75, tab 2 gets 0.25 and the rest get 0, so the pair always adds up to 1.
     */
    private float selectPercent(int i) {
        if (i == mPagePosition) {
            return 1 - mPageOffset;
        } else if (i == mPagePosition + 1) {
            return mPageOffset;
        }
        return 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after the children, so it appears on top of the tabs.
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (mScrollBar == null || count == 0) {
            return;
        }
        // Clamped so a page position past the last tab still uses the last tab.
        int position = Math.max(0, Math.min(mPagePosition, count - 1));
        View current = getChildAt(position);
        float center = current.getLeft() + current.getWidth() / 2f;
        float tabWidth = current.getWidth();
        // Center and width move linearly toward the next tab: center 50 and width 100, next center
        // 150 and width 60, at offset 0.5 give center 100 and width 80.
        if (position + 1 < count && mPageOffset > 0) {
            View next = getChildAt(position + 1);
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * mPageOffset;
            tabWidth += (next.getWidth() - tabWidth) * mPageOffset;
        }
        // The scroll bar sizes itself from the tab width and this view's height; a size of zero or
        // less draws nothing.
        int width = mScrollBar.getWidth((int) tabWidth);
        int height = mScrollBar.getHeight(getHeight());
        if (width <= 0 || height <= 0) {
            return;
        }
        // The slide view is not a child, so it is measured and laid out at the exact size here
        // before being drawn directly onto the canvas.
        View slide = mScrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        slide.layout(0, 0, width, height);
        float top;
        // Any gravity other than TOP or CENTER places the bar at the bottom, inside the bottom
        // padding.
        switch (mScrollBar.getGravity()) {
            case TOP:
                top = getPaddingTop();
                break;
            case CENTER:
                top = (getHeight() - height) / 2f;
                break;
            default:
                top = getHeight() - getPaddingBottom() - height;
                break;
        }
        // The translation lines the bar's center up with the computed center, and restoreToCount
        // undoes it for later drawing.
        int save = canvas.save();
        canvas.translate(center - width / 2f, top);
        slide.draw(canvas);
        canvas.restoreToCount(save);
    }
}

/*
 * Wraps a tab row in a horizontal scroll view and keeps the tab at the pager's position centred.
 * Every Indicator call is passed straight to the inner row, which holds the adapter, the
 * selection, the listeners and the scroll bar. The only logic here is followPosition, which runs
 * from the row's callback and on layout changes.
 */
package com.cufa.core.tab.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.cufa.core.tab.view.indicator.slidebar.ScrollBar;

/**
 * Tabs of their own widths in a horizontal scroll; the selected tab is scrolled to the middle
 * and the row follows the pager while it scrolls.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    /**
     * The only child of the scroll view, sized to the tabs' total width (WRAP_CONTENT), so it can
     * be wider than the view and scroll.
     */
    private final FixedIndicatorView mTabs;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mTabs = new FixedIndicatorView(context, null, false);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each time the row runs this callback, the scroll is centred again on the row's page
        // position and offset.
        mTabs.setOnPositionChanged(new Runnable() {
            @Override
            public void run() {
                followPosition();
            }
        });
    }

    /**
     * Keeps the tab under the pager's position in the middle of the view.
     */
    private void followPosition() {
        int count = mTabs.getChildCount();
        // With no tabs, or before the first layout (width 0), there is nothing to centre; onLayout
        // runs this again once the size is known.
        if (count == 0 || getWidth() == 0) {
            return;
        }
        // Clamped so that a page position past the last tab, e.g. 7 with 5 tabs, uses the last tab
        // (4).
        int position = Math.max(0, Math.min(mTabs.getPagePosition(), count - 1));
        View current = mTabs.getChildAt(position);
        float center = current.getLeft() + current.getWidth() / 2f;
        float offset = mTabs.getPageOffset();
        // Between two tabs the centre moves in a straight line toward the next tab's centre:
        // current at left 100, width 80 (centre 140), next at left 180, width 120 (centre 240);
        // offset 0.25 gives 140 + 100 × 0.25 = 165.
        if (position + 1 < count && offset > 0) {
            View next = mTabs.getChildAt(position + 1);
            center += (next.getLeft() + next.getWidth() / 2f - center) * offset;
        }
        // Puts that centre in the middle of the view: with the view 400 wide, x = 165 − 200 = −35,
        // which HorizontalScrollView limits to its scroll range.
        int x = (int) (center - getWidth() / 2f);
        // Between pages (offset > 0) the row jumps to the new position on each frame so it keeps
        // up with the pager; at rest it animates instead.
        if (offset > 0) {
            scrollTo(x, 0);
        } else {
            smoothScrollTo(x, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            followPosition();
        }
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        mTabs.setAdapter(adapter);
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return mTabs.getIndicatorAdapter();
    }

    @Override
    public void setCurrentItem(int item) {
        mTabs.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        mTabs.setCurrentItem(item, anim);
    }

    @Override
    public int getCurrentItem() {
        return mTabs.getCurrentItem();
    }

    @Override
    public int getPreSelectItem() {
        return mTabs.getPreSelectItem();
    }

    @Override
    public View getItemView(int item) {
        return mTabs.getItemView(item);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mTabs.setOnItemSelectListener(listener);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mTabs.setOnIndicatorItemClickListener(listener);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mTabs.setOnTransitionListener(listener);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mTabs.setScrollBar(scrollBar);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
    }
}

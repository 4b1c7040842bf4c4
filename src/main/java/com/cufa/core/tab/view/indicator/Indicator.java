package com.cufa.core.tab.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.cufa.core.tab.view.indicator.slidebar.ScrollBar;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A row of tabs: the adapter makes one view per tab, a tap selects it, the scroll bar marks the
 * selected tab and follows the pager's scrolling, and the transition listener styles each tab
 * by how much it is selected.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getIndicatorAdapter();

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    int getPreSelectItem();

    /**
     * The tab view the adapter made for the position, null out of range.
     */
    View getItemView(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    /**
     * The pager scrolled: offset (0 to 1) of the way from position to position + 1.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    /**
     * Makes the tab views.
     */
    abstract class IndicatorAdapter {
        private final Set<Runnable> mObservers = new LinkedHashSet<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            for (Runnable observer : mObservers.toArray(new Runnable[0])) {
                observer.run();
            }
        }

        void registerObserver(Runnable observer) {
            mObservers.add(observer);
        }

        void unregisterObserver(Runnable observer) {
            mObservers.remove(observer);
        }
    }

    /**
     * A tab was selected by a tap.
     */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * A tab was tapped; returning true consumes the tap, so the tab is not selected.
     */
    interface OnIndicatorItemClickListener {
        boolean onItemClick(View clickItemView, int position);
    }

    /**
     * Styles a tab: selectPercent is 1 for the selected tab, 0 for the others, and in between
     * for the two tabs a pager scroll moves between.
     */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}

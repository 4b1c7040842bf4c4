/*
 * Connects an Indicator and a ViewPager in both directions, with one IndicatorPagerAdapter
 * supplying both sides. The constructor installs the listeners: a tapped tab calls
 * viewPager.setCurrentItem, and the pager's scroll, page selection and scroll state go to the
 * indicator. mCurrentPage remembers the page of the last change, so each change can be reported
 * with the page before it. setAdapter gives the pager and the tabs their adapters and starts the
 * tabs on the pager's current page. IndicatorFragmentPagerAdapter is a ready-made adapter whose
 * pages are fragments, added and removed by its own PagerAdapter within one fragment transaction
 * per pager update.
 */
package com.cufa.core.tab.view.indicator;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties an Indicator to a ViewPager: a tab tap turns the pager to that page, a page change or
 * scroll moves the indicator, and one adapter makes both the tab views and the pages.
 */
public class IndicatorViewPager {

    protected final Indicator indicatorView;
    protected final ViewPager viewPager;
    private IndicatorPagerAdapter mAdapter;
    private OnIndicatorPageChangeListener mOnIndicatorPageChangeListener;
    private OnPageScrolledListener mOnPageScrolledListener;
    /** The page shown before the latest change. */
    private int mCurrentPage;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // A tap on the tab of the page already shown leaves the pager alone.
                if (IndicatorViewPager.this.viewPager.getCurrentItem() != select) {
                    IndicatorViewPager.this.viewPager.setCurrentItem(select, true);
                }
            }
        });
        // The listener is added rather than set, so other page change listeners on the pager keep
        // working.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (mOnPageScrolledListener != null) {
                    mOnPageScrolledListener.OnPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The stored page is read before being overwritten, so a move from page 0 to page
                // 2 is reported as (0, 2).
                int pre = mCurrentPage;
                mCurrentPage = position;
                // Keeps the tab in step when the page changes by swipe or by code; after a tap the
                // tab is already selected, and the selection stays as it is.
                indicatorView.setCurrentItem(position, true);
                if (mOnIndicatorPageChangeListener != null) {
                    mOnIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The indicator uses the state to decide whether setCurrentItem may move the bar
                // at once, and to snap its position when scrolling stops.
                indicatorView.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The pager gets its adapter before its current page is read, so the tabs start on the page
     * the pager shows; mCurrentPage is set here because no onPageSelected reports this start. The
     * adapter must not be null, since its getters are called.
     */
    public void setAdapter(IndicatorPagerAdapter adapter) {
        mAdapter = adapter;
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
        mCurrentPage = viewPager.getCurrentItem();
        indicatorView.setCurrentItem(mCurrentPage, false);
    }

    public IndicatorPagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setIndicatorScrollBar(com.cufa.core.tab.view.indicator.slidebar.ScrollBar scrollBar) {
        indicatorView.setScrollBar(scrollBar);
    }

    /**
     * Shows the page and selects its tab; a change is reported to the page change listener.
     */
    public void setCurrentItem(int item, boolean anim) {
        // A real page change reaches the tab through onPageSelected; the check below handles the
        // case where no such callback came.
        viewPager.setCurrentItem(item, anim);
        if (indicatorView.getCurrentItem() != viewPager.getCurrentItem()) {
            // No page change was reported (the same page): the tab follows the pager here.
            indicatorView.setCurrentItem(viewPager.getCurrentItem(), anim);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getPreSelectItem() {
        return indicatorView.getPreSelectItem();
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        mOnIndicatorPageChangeListener = listener;
    }

    public void setOnIndicatorItemClickListener(Indicator.OnIndicatorItemClickListener listener) {
        indicatorView.setOnIndicatorItemClickListener(listener);
    }

    public void setOnPageScrolledListener(OnPageScrolledListener listener) {
        mOnPageScrolledListener = listener;
    }

    public Indicator getIndicatorView() {
        return indicatorView;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public interface OnPageScrolledListener {
        void OnPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    /**
     * Makes the tab views and the pages of an IndicatorViewPager.
     */
    public interface IndicatorPagerAdapter {
        PagerAdapter getPagerAdapter();

        Indicator.IndicatorAdapter getIndicatorAdapter();

        void notifyDataSetChanged();
    }

    /**
     * Pages that are fragments. A page's fragment is made by getFragmentForPage when the page is
     * first shown and removed when the pager drops the page (beyond the offscreen limit, or when
     * getItemPosition says POSITION_NONE after notifyDataSetChanged), so it is made again then.
     */
    public abstract static class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {

        /**
         * Values getItemPosition may return; after notifyDataSetChanged, POSITION_NONE makes the
         * pager destroy that page and instantiate it again.
         */
        public static final int POSITION_UNCHANGED = PagerAdapter.POSITION_UNCHANGED;
        public static final int POSITION_NONE = PagerAdapter.POSITION_NONE;

        private final FragmentPagerListAdapter mPagerAdapter;
        /**
         * The tab side forwards to getCount and getViewForTab, so tabs and pages share one count.
         */
        private final Indicator.IndicatorAdapter mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            mPagerAdapter = new FragmentPagerListAdapter(fragmentManager);
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        /**
         * As PagerAdapter.getItemPosition for a page's fragment.
         */
        public int getItemPosition(Object object) {
            // By default every page keeps its fragment across notifyDataSetChanged.
            return POSITION_UNCHANGED;
        }

        /**
         * The fragment of the page shown now, null before the first page is shown.
         */
        public Fragment getCurrentFragment() {
            // The fragment last given to setPrimaryItem; destroyItem clears it when that fragment
            // goes away.
            return mPagerAdapter.mCurrentPrimaryItem;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return mPagerAdapter;
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return mIndicatorAdapter;
        }

        /**
         * Updates both the tabs and the pages.
         */
        @Override
        public void notifyDataSetChanged() {
            // The tabs are rebuilt first; the pager then asks getItemPosition for each of its
            // pages.
            mIndicatorAdapter.notifyDataSetChanged();
            mPagerAdapter.notifyDataSetChanged();
        }

        /**
         * Removes the fragments of dropped pages instead of keeping them, tags each fragment by
         * container id and position, and saves no state, so every instantiateItem takes its
         * fragment from getFragmentForPage.
         */
        private class FragmentPagerListAdapter extends PagerAdapter {
            private final FragmentManager mFragmentManager;
            /**
             * Opened lazily by instantiateItem or destroyItem and committed in finishUpdate, so
             * all page changes of one pager update share a single transaction.
             */
            private FragmentTransaction mCurTransaction;
            private Fragment mCurrentPrimaryItem;
            /**
             * Fragments of live pages by position; used to tell this adapter's fragments apart
             * from those the fragment manager restored.
             */
            private final SparseArray<Fragment> mFragments = new SparseArray<>();
            /** Fragments removed by the open transaction. */
            private final List<Fragment> mRemoving = new ArrayList<>();

            FragmentPagerListAdapter(FragmentManager fragmentManager) {
                mFragmentManager = fragmentManager;
            }

            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
            }

            @Override
            public void startUpdate(@NonNull ViewGroup container) {
                // The container id is part of each tag and is the target of add, so a pager
                // without an id cannot host the fragments.
                if (container.getId() == View.NO_ID) {
                    throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
                }
            }

            private String tag(ViewGroup container, int position) {
                // For example, container id 42 and page 3 give "indicator:42:3".
                return "indicator:" + container.getId() + ":" + position;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (mCurTransaction == null) {
                    mCurTransaction = mFragmentManager.beginTransaction();
                }
                Fragment fragment = getFragmentForPage(position);
                String tag = tag(container, position);
                // A tagged fragment that is not the new one, not a live page and not already being
                // removed in this transaction is left over from restored state; removing it keeps
                // two fragments from sharing the tag and container.
                Fragment stale = mFragmentManager.findFragmentByTag(tag);
                if (stale != null && stale != fragment && mFragments.indexOfValue(stale) < 0
                        && !mRemoving.contains(stale)) {
                    // Restored by the fragment manager after a restart; the page is made anew.
                    mCurTransaction.remove(stale);
                }
                // A new page starts without menu visibility or the user-visible hint until
                // setPrimaryItem makes it primary.
                if (fragment != mCurrentPrimaryItem) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
                // Added under the tag, with the commit deferred to finishUpdate.
                mCurTransaction.add(container.getId(), fragment, tag);
                mFragments.put(position, fragment);
                return fragment;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (mCurTransaction == null) {
                    mCurTransaction = mFragmentManager.beginTransaction();
                }
                Fragment fragment = (Fragment) object;
                mCurTransaction.remove(fragment);
                // Recorded so that an instantiateItem in the same update does not remove this
                // fragment a second time as stale.
                mRemoving.add(fragment);
                // indexOfValue compares by identity, so only this exact instance leaves the map.
                int index = mFragments.indexOfValue(fragment);
                if (index >= 0) {
                    mFragments.removeAt(index);
                }
                // getCurrentFragment returns null until another page becomes primary.
                if (fragment == mCurrentPrimaryItem) {
                    mCurrentPrimaryItem = null;
                }
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment fragment = (Fragment) object;
                // Only a change of primary page flips the flags: the old fragment is hidden and
                // the new one shown.
                if (fragment != mCurrentPrimaryItem) {
                    if (mCurrentPrimaryItem != null) {
                        mCurrentPrimaryItem.setMenuVisibility(false);
                        mCurrentPrimaryItem.setUserVisibleHint(false);
                    }
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                    mCurrentPrimaryItem = fragment;
                }
            }

            @Override
            public void finishUpdate(@NonNull ViewGroup container) {
                if (mCurTransaction != null) {
                    // commitNow applies the adds and removes before finishUpdate returns, and
                    // allowing state loss keeps an update after onSaveInstanceState from throwing.
                    mCurTransaction.commitNowAllowingStateLoss();
                    mCurTransaction = null;
                }
                // The list only matters within one transaction, so it is cleared at every finish,
                // even when no transaction was open.
                mRemoving.clear();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // A page's view is its fragment's root view.
                return ((Fragment) object).getView() == view;
            }

            @Override
            public Parcelable saveState() {
                // Nothing is saved, so after recreation the pager builds its pages again through
                // getFragmentForPage, and instantiateItem removes the restored fragments found by
                // tag.
                return null;
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
            }
        }
    }
}

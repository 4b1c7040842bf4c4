/*
 * Feeds an indicator view pager whose tab labels come from a string array and whose pages come
 * from a parallel list of fragments, both indexed by the same position. getViewForTab inflates or
 * reuses a TextView tab, sets its text and records it in titleViewMap, so getTitleView can hand it
 * back later. It then sizes the tab to its measured text. A multiplier changed through setTextWith
 * only affects tabs built after the change.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.util.DensityUtil;

import java.util.List;

public class TitleFragPagerAdatater extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] tablist;
    /**
     * Scale applied to the measured text width before the padding is added; the default 1.06
     * leaves a little slack around the glyphs.
     */
    private float textWith = 1.06f;
    private SparseArray<TextView> titleViewMap;

    public TitleFragPagerAdatater(FragmentManager fragmentManager, List<Fragment> fragments, String[] tab) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tablist = tab;
        titleViewMap = new SparseArray<>();
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // pages are rebuilt rather than kept.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The titles set the page count, so fragments must hold at least as many entries or
        // getFragmentForPage throws.
        return tablist.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_title_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(tablist[position]);
        //  为了 给文字设定适合他内容的长度
        if (titleViewMap != null) {
            titleViewMap.put(position, textView);
        }
        int textWidth = getTextWidth(textView);
        int padding = DensityUtil.dp2px(ZYApplication.getContext(), 10);
        // Example: a text width of 100 px with the default 1.06 gives 106, then the 10 dp padding
        // converted by DensityUtil is added.
        textView.setWidth((int) (textWidth * textWith) + padding);
        return convertView;
    }

    public void setTextWith(float textWith) {
        this.textWith = textWith;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    /**
     * Returns the TextView last stored for this position, or null if that tab has not been built
     * yet.
     */
    public TextView getTitleView(int position) {
        if (titleViewMap == null) {
            return null;
        }
        return titleViewMap.get(position);
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        // Right edge of the glyph bounds measured from the text origin, so any left bearing counts
        // toward the width.
        return bounds.left + bounds.width();
    }
}

/*
 * Supplies two fixed tabs for a pager driven by IndicatorViewPager. The titles array gives the
 * count and the tab text, getFragmentForPage builds each page fragment, and getViewForTab builds a
 * tab label sized to its text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.ui.fragment.CommunityFollowFragment;
import com.dravitro.cufa.mvp.ui.fragment.CommunityPlazaFragment;
import com.dravitro.cufa.util.DensityUtil;

public class ParentCommunityAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    /**
     * Order matches getFragmentForPage: index 0 is the follow page, index 1 the plaza page.
     */
    private final String[] titles = {"关注", "广场"};


    public ParentCommunityAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (position == 0) {
            // A new fragment is created on each call.
            return CommunityFollowFragment.newInstance();
        } else {
            return CommunityPlazaFragment.newInstance();
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The tab layout's root view is cast straight to TextView, so it must be one.
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_indicator_tab_bold, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);
        // Width is the measured text width scaled by 1.06 plus DensityUtil.dp2px for 10; for a
        // text width of 100 px that is 106 plus the returned padding.
        textView.setWidth(((int) (getTextWidth(textView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 10)));
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Left plus width equals the right edge of the text bounds, so any left offset of the
        // glyphs is included; empty text gives 0.
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as no longer present, so a data-set change rebuilds the
        // pages instead of keeping the old ones.
        return PagerAdapter.POSITION_NONE;
    }

}

/*
 * Supplies a tabbed fragment pager whose page count comes from the title array. Each page is the
 * fragment at the same index, so the fragment list needs at least as many entries as there are
 * titles. Each tab view shows its title, gives the first tab its own colour with the divider
 * hidden, and widens the title to its measured text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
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

public class RankingPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<Fragment> fragments;
    private SparseArray<TextView> titleViewMap;
    private String  []tablist;
    public RankingPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments,String [] tablist) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tablist = tablist;
        titleViewMap = new SparseArray<>();
    }


    @Override
    public int getCount() {
        return tablist.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }


    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        // Inflates with the application context only when no recycled tab view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(
                    R.layout.layout_ranking_tab_top, container, false);
        }

        View  view = convertView.findViewById(R.id.view_line);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        tv_title.setText(tablist[position]);
        // Both branches set visibility and colour, so a recycled view that moves between the first
        // and a later position is fully repainted.
        if (position == 0){
            view.setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#D62826"));
        }else {
            view.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.parseColor("#6B6D77"));

        }

        int  textW = getTextWidth(tv_title);
        // Width is the measured text width plus six percent, then 10dp of padding; text measuring
        // 100px gives 106px plus 10dp converted to pixels.
        int mWidth = (int)(textW *(1.06f)) + DensityUtil.dp2px(ZYApplication.getContext(),10);
        tv_title.setWidth(mWidth);


        return convertView;
    }
    /**
     * Measures the text with the view's own paint, and left plus width gives the right edge of the
     * drawn glyphs from the origin; a null view measures 0.
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        } else {
            Rect rect = new Rect();
            String tipText = textView.getText().toString();
            TextPaint paint = textView.getPaint();
            paint.getTextBounds(tipText, 0, tipText.length(), rect);
            return rect.left + rect.width();
        }
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages are
     * rebuilt instead of kept.
     */
    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}

/*
 * Supplies tabs and pages for an indicator view pager of ranking lists. Each title in the channel
 * list becomes a tab. Each page is a new ranking fragment built from its 1-based position and the
 * number passed at construction. setData swaps the titles, and because every item reports
 * POSITION_NONE, the pager rebuilds its pages after each change.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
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
import com.dravitro.cufa.mvp.ui.fragment.HomeRankingFragment;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class HoemRankingParentsAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mChannelDatas;
    /**
     * Starts as "1", but the constructor always overwrites it with the given value, which then
     * goes to every page's fragment.
     */
    private  String conturyrankingnum="1";

    public HoemRankingParentsAdapter(FragmentManager fm, String num) {
        super(fm);
        mChannelDatas = new ArrayList<>();
        conturyrankingnum=num;
    }

    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        new HomeRankingFragment();
        // Position 0 becomes page 1, so fragments receive 1-based indices.
        return HomeRankingFragment.newInstance(position + 1,conturyrankingnum);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflates only when no view is recycled. A reused view keeps its old title and colours
        // until the lines below reset both.
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_raking_tab_view, container, false);
        }
        RoundTextView title = convertView.findViewById(R.id.tv_tab_title);
        title.setText(mChannelDatas.get(position));
        // The choice depends only on position. Tab 0 gets the theme background and white text, and
        // every other tab gets a transparent background and gray text.
        if (position==0){

            title.getDelegate().setBackgroundColor(convertView.getContext().getResources().getColor(R.color.color_theme));
            title.setTextColor(convertView.getContext().getResources().getColor(R.color.color_white_ffffff));
        }else {
            title.getDelegate().setBackgroundColor(convertView.getContext().getResources().getColor(R.color.transparent));
            title.setTextColor(convertView.getContext().getResources().getColor(R.color.color_gray_A4A4A4));
        }
        return convertView;
    }
    /**
     * 获取TextView显示文字部分的宽度
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        // Measures the glyph bounds of the current text. Adding left to width gives the right edge
        // from the origin, so left 2 and width 40 give 42. Null views give 0.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    public void setData(List<String> datas) {
        mChannelDatas = datas;
        notifyDataSetChanged();
    }
    /**
     * 动态更新tab
     */
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged recreate all pages instead of
        // keeping the old ones.
        return POSITION_NONE;
    }
}

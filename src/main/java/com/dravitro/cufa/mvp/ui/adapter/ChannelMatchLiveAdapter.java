/*
 * Builds a live match pager from a list of title strings, one tab and one page per string. Every
 * page is a new WordLiveFragment, whatever its position. Each tab shows its string and is styled
 * by position alone: the first tab is filled with the theme colour, has white text and hides its
 * divider, while every later tab is transparent, has theme-coloured text and shows the divider.
 * setData swaps in a new list, and POSITION_NONE makes the pager rebuild its pages afterwards.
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
import com.dravitro.cufa.mvp.ui.fragment.WordLiveFragment;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ChannelMatchLiveAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mChannelDatas = new ArrayList<>();

    public ChannelMatchLiveAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // Each branch builds the same fragment type with no arguments, so pages differ only as
        // separate instances.
        if(position == 0){
            return new WordLiveFragment();
        }else if(position == 1){
            return new WordLiveFragment();
        }else {
            return new WordLiveFragment();
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated layout must contain view_line, ll_bg and tv_title, or the lookups below
            // return null.
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_match_live_tab_view, container, false);
        }
        View view_line = convertView.findViewById(R.id.view_line);
        RoundLinearLayout ll_bg = convertView.findViewById(R.id.ll_bg);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        tv_title.setText(mChannelDatas.get(position));
        // Both branches set divider, background and text colour, so a recycled convertView never
        // keeps styling from another position.
        if(position == 0){
            view_line.setVisibility(View.GONE);
            // The fill is set through the RoundLinearLayout's delegate rather than with a plain
            // background call.
            ll_bg.getDelegate().setBackgroundColor(convertView.getContext().getResources().getColor(R.color.color_theme));
            tv_title.setTextColor(convertView.getContext().getResources().getColor(R.color.color_white_ffffff));
        }else {
            view_line.setVisibility(View.VISIBLE);
            ll_bg.getDelegate().setBackgroundColor(convertView.getContext().getResources().getColor(R.color.transparent));
            tv_title.setTextColor(convertView.getContext().getResources().getColor(R.color.color_theme));
        }
        return convertView;
    }

    /**
     * Returns the pixel extent of the tab text in its current paint, or 0 for a null view.
     */
    private int getTextWidth(TextView tab) {
        if (tab == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text;
        text = tab.getText().toString();
        Paint paint = tab.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager every existing page is stale, so each refresh recreates
        // all fragments.
        return PagerAdapter.POSITION_NONE;
    }

    public void setData(List<String> datas) {
        // The list is stored by reference; a null list would make getCount throw.
        this.mChannelDatas = datas;
        notifyDataSetChanged();
    }
}

/*
 * Drives a tabbed pager for one competition season with ranking, schedule and transfer tabs. Each
 * tab is backed by a fragment built from the season id, competition id and season list given at
 * construction. The weeks array holds the tab titles and also sets the page count, so its length
 * decides which fragments are reachable. Tab views show the title; the first tab gets a light
 * background and theme-colored text, and the others get a transparent background and grey text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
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
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.fragment.DataFragment;
import com.dravitro.cufa.mvp.ui.fragment.DataNormalScheduleFragment;
import com.dravitro.cufa.mvp.ui.fragment.DataTransFragment;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;

public class DataInfoTitleAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private static final String SEASONS_TIME = "seasons_time";
    /**
     * Tab titles. The array length is the page count, and index i maps to case i in
     * getFragmentForPage.
     */
    private String[] weeks = {"榜单", "赛程", "转会"};// 初始化数据
    private String mCurrentSeasonId;
    private String mCompetitionId;
    /**
     * Passed only to the ranking page's fragment.
     */
    private int mHaveHomeAway;//是否是主客场
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas;

    public DataInfoTitleAdapter(FragmentManager fragmentManager, String currentSeasonId, String competitionId, int haveHomeAway, ArrayList<SeasonsTimeEntity> seasonsTimeDatas, boolean canAddFour) {
        super(fragmentManager);
        mCurrentSeasonId = currentSeasonId;
        mCompetitionId = competitionId;
        mHaveHomeAway = haveHomeAway;
        mSeasonsTimeDatas = seasonsTimeDatas;
        // When canAddFour is true only the first two tabs remain, so the transfer page is never
        // created.
        if (canAddFour) {
            weeks = new String[]{"榜单", "赛程"};
        }
    }

    @Override
    public int getCount() {
        return weeks.length;
    }

    /**
     * Creates a fresh fragment for each page index; an index outside 0 to 2 gives null.
     */
    @Override
    public Fragment getFragmentForPage(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0://榜单
                fragment = DataFragment.newInstance(mCurrentSeasonId, mCompetitionId, mHaveHomeAway, mSeasonsTimeDatas);
                break;
            case 1://赛程
                fragment = DataNormalScheduleFragment.newInstance(mCurrentSeasonId, mCompetitionId, mSeasonsTimeDatas);
                break;
            case 2://转会
                fragment = DataTransFragment.newInstance(mCurrentSeasonId, mCompetitionId);
                break;
        }

        return fragment;
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses a view passed in and inflates the tab layout only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_data_info_tab_view, container, false);
        }
        RoundLinearLayout ll_bg = convertView.findViewById(R.id.ll_bg);
        TextView textView = convertView.findViewById(R.id.tv_title);
        TextUtil.setText(textView, weeks[position]);
        // Styling is chosen by position alone, not by the current selection: index 0 always gets
        // the highlighted look.
        if (position == 0) {
            ll_bg.getDelegate().setBackgroundColor(Color.parseColor("#fff5f5f5"));
            ll_bg.getDelegate().setStrokeColor(Color.parseColor("#fff5f5f5"));
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_theme));
        } else {
            ll_bg.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
            ll_bg.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.grey));
        }
        return convertView;
    }


    /**
     * Returns the right edge of the text's drawn bounds measured with the view's paint, or 0 for a
     * null view.
     */
    private int getTextWidth(@Nullable TextView textView) {
        if (textView == null) {
            return 0;
        }

        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();

        paint.getTextBounds(text, 0, text.length(), bounds);

        return bounds.left + bounds.width();
    }


    /**
     * Replaces the titles, which also sets the page count, then asks the pager to refresh.
     */
    public void setData(String[] seasonsTimeDatas) {
        weeks = seasonsTimeDatas;
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE forces every page to be recreated on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

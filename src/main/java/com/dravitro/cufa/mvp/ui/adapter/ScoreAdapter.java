/*
 * Supplies tabbed match pages from a list of HotCompetitionsEntity channels, which starts empty,
 * so no tabs show until setData. A channel with id "-1" opens an AllCompetitionFragment, and any
 * other opens a MatchFragment for its id. Each tab shows the channel name widened to its measured
 * text, and shows an icon only for competition type 2. getItemPosition returns POSITION_NONE so
 * the pager rebuilds its pages for a new channel list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.fragment.AllCompetitionFragment;
import com.dravitro.cufa.mvp.ui.fragment.MatchFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    private List<HotCompetitionsEntity> mChannelDatas;

    public ScoreAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mChannelDatas = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A new fragment is created on each call; the pager decides when to call it.
        if (TextUtils.equals(mChannelDatas.get(position).getId(), "-1")) {//全部
            return AllCompetitionFragment.newInstance();
        }
        return MatchFragment.newInstance(mChannelDatas.get(position).getId());
    }


    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(
                    R.layout.layout_home_tab_top2, container, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_empty_school);
        ImageView iv_cufa = convertView.findViewById(R.id.iv_cufa);
        // parseInt yields 0 for a missing or non-numeric type, so such channels hide the icon;
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (parseInt(mChannelDatas.get(position).getCompetition_type()) == 2) {
            iv_cufa.setVisibility(View.VISIBLE);
        } else {
            iv_cufa.setVisibility(View.INVISIBLE);
        }
        tv_title.setText(mChannelDatas.get(position).getChannel_name());
        int textW = getTextWidth(tv_title);
        // Text width times 1.06 plus 10dp, so a 50px label becomes 53px plus 10dp converted to
        // pixels.
        int mWidth = (int) (textW * (1.06f)) + DensityUtil.dp2px(ZYApplication.getContext(), 10);
        tv_title.setWidth(mWidth);


        return convertView;
    }

    /**
     * Right edge of the text bounds from the origin, measured with the view's paint; a null view
     * gives 0.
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

    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }


    /**
     * Keeps the caller's list itself, and the notify call then rebuilds the tabs and, through
     * POSITION_NONE, the pages.
     */
    public void setData(List<HotCompetitionsEntity> data) {
        this.mChannelDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Any parse failure, including a null string, gives 0 instead of throwing.
     */
    private int parseInt(String number) {
        int num = 0;
        try {
            num = Integer.parseInt(number);
        } catch (Exception e) {
        }
        return num;
    }
}

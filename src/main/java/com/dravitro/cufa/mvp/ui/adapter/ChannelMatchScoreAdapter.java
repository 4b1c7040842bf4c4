/*
 * Drives a tab pager whose page count follows a list of channel titles. The first page shows
 * MatchParentFragment and every later page a ScoreFragment, while getViewForTab builds each tab
 * label from the same list. setData swaps the list and notifies. Because getItemPosition answers
 * POSITION_NONE, the pager drops and rebuilds its pages instead of keeping the old ones.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.dravitro.cufa.mvp.ui.fragment.MatchParentFragment;
import com.dravitro.cufa.mvp.ui.fragment.ScoreFragment;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ChannelMatchScoreAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Tab titles: the list's size is the page count, and index n gives the label of tab n.
     */
    private List<String> mChannelDatas = new ArrayList<>();
    public ChannelMatchScoreAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public int getCount() {
        return mChannelDatas.size();
    }
    @Override
    public Fragment getFragmentForPage(int position) {
        // Only index 0 maps to the match page, so a list of three titles yields match, score,
        // score.
        if (position==0){
            return new MatchParentFragment();//赛程赛况
        }else {
            return new ScoreFragment();//积分榜
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    /**
     * 设置指示器的自定义导航时 被重复调用，所以这个方法最好也只返回同一个View
     */
    @Override
    @SuppressLint("RtlHardcoded")
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated once per tab; after that the indicator passes the same view back in and it
            // is reused.
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_match_score_tab_view, container, false);
        }
        RoundTextView tab = convertView.findViewById(R.id.tv_tab_title);
        tab.setText(mChannelDatas.get(position));

        // The first tab gets its own background and text color; every other tab gets a transparent
        // background and a second text color.
        if (position == 0) {
            tab.getDelegate().setBackgroundColor(Color.parseColor("#FEE4E4"));
            tab.setTextColor(Color.parseColor("#D62826"));
        }else {
            tab.getDelegate().setBackgroundColor(convertView.getContext().getResources().getColor(R.color.transparent));
            tab.setTextColor(Color.parseColor("#21263C"));
        }


        return convertView;
    }

    /**
     * 获取文本的宽度
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Left plus width gives the right edge of the drawn text, measured from the text origin.
        return bounds.left + bounds.width();
    }

    public void setData(List<String> channelDatas){

        // The list is held as given, not copied, and must not be null because getCount and
        // getViewForTab read it directly.
        mChannelDatas = channelDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so after notifyDataSetChanged the pager recreates all
        // fragments for the new titles.
        return PagerAdapter.POSITION_NONE;
    }

}

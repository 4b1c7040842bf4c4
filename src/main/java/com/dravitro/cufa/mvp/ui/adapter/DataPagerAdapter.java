/*
 * Drives an indicator view pager from a list of DataLableEntity channels. setData swaps the list
 * and notifies. getFragmentForPage picks a ranking fragment from the channel's competition id, and
 * getViewForTab labels and sizes each tab from the channel name. Because every page reports
 * POSITION_NONE, each new list rebuilds all pages.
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
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.ui.fragment.HomeRankingParentsFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.List;

/**
 *   数据vp的适配器
 */

public class DataPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * ivdicator数据
     */

    private List<DataLableEntity> mChannelDatas;


    public DataPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // This throws if setData has not been called yet, because the list is still null.
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A page is created only when the competition id contains "9999" or "10000". The size
        // check guards only the empty list, not the index range.
        if(mChannelDatas.size()>0 && mChannelDatas.get(position)!=null && mChannelDatas.get(position).getCompetition_id()!=null && (mChannelDatas.get(position).getCompetition_id().contains("9999")||mChannelDatas.get(position).getCompetition_id().contains("10000"))){
            // "9999" is tested first, so an id containing both substrings gets "1". For example,
            // "9999" gives "1", "100001" gives "2", and "19999" gives "1".
            if(mChannelDatas.get(position).getCompetition_id().contains("9999")){
                return HomeRankingParentsFragment.newInstance("1","");

            }else{
                return HomeRankingParentsFragment.newInstance("2","");

            }

        }else{
            // Channels whose id matches neither substring, or whose id is null, get null instead
            // of a fragment.
            return null;
        }

    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mChannelDatas.get(position).getChannel_name());
        int textWidth = getTextWidth(textView);
        // The width is the text width times 1.06, plus 10 dp. For example, 100 px of text with 10
        // dp at 20 px gives 106 + 20 = 126 px.
        textView.setWidth((int) ((float)textWidth*(float) 1.06) + DensityUtil.dp2px(ZYApplication.getContext(), 10));
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null)
            return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The left bearing is included, so the full drawn extent of the text is counted.
        return bounds.left + bounds.width();
    }

    /**
     * 给Adapter设置数据源
     */
    public void setData(List<DataLableEntity> channelDatas) {
        // The list is kept by reference. Later changes to it only appear after another notify.
        mChannelDatas = channelDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // The pager discards and recreates every page when the list changes.
        return PagerAdapter.POSITION_NONE;
    }
}

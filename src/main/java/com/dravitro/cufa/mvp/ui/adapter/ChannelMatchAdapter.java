/*
 * Supplies tabs and pages for a match channel pager. Each ChannelListBean yields a MatchFragment
 * created from its id, and a plain TextView tab that shows its channel name and is sized to its
 * text. setData replaces the list, and POSITION_NONE from getItemPosition makes the pager rebuild
 * all pages afterwards.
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
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.ui.fragment.MatchFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事资讯界面中顶部标签的Adapter
 */
public class ChannelMatchAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<MatchLableEntity.ChannelListBean> mChannelDatas = new ArrayList<>();

    public ChannelMatchAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // A new fragment is created on each call, carrying only the channel id.
        return MatchFragment.newInstance(mChannelDatas.get(position).getId());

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
        // The inflated layout's root must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) convertView;
        textView.setText(mChannelDatas.get(position).getChannel_name());
        // Width is the text width times 1.06, truncated, plus 10dp; e.g. 80 px of text gives 84
        // (84.8 truncated) plus the converted padding.
        textView.setWidth((int) (getTextWidth(textView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 10));
        return convertView;
    }

    /**
     * 根据font获取text的实际宽度
     */
    private int getTextWidth(TextView tab) {
        if (tab == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text;
        text = tab.getText().toString();
        Paint paint = tab.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width gives the right edge of the drawn text from its origin.
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces all pages to be recreated on every refresh, so fragments never outlive the list
        // they were built from.
        return PagerAdapter.POSITION_NONE;
    }

    public void setData(List<MatchLableEntity.ChannelListBean> datas) {
        // The list is stored by reference; getCount reads it directly, so it must not be null.
        this.mChannelDatas = datas;
        notifyDataSetChanged();
    }
}

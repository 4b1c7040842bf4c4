/*
 * Drives the news channel pager, where each HomeTypeEntity becomes one tab and one page. The page
 * fragment is chosen by the channel_type string: "2" gives TiktokVideoFragment, "4" gives
 * HomeOctopusFragment, and any other value gives HomeFragment with id, type and label. Each tab
 * shows the channel name, a HOT or NEW badge taken from the label, and a width sized to its text.
 * setData swaps in a new list, and because getItemPosition returns POSITION_NONE, the pager
 * rebuilds every page after each refresh.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.ui.fragment.HomeFragment;
import com.dravitro.cufa.mvp.ui.fragment.HomeOctopusFragment;
import com.dravitro.cufa.mvp.ui.fragment.TiktokVideoFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯界面中顶部标签的Adapter
 */
public class ChannelLabelPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<HomeTypeEntity> mChannelDatas = new ArrayList<>();

    public ChannelLabelPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        String text_id = mChannelDatas.get(position).getChannel_id();
        String text = mChannelDatas.get(position).getChannel_type();

        int label = mChannelDatas.get(position).getLabel();

        mChannelDatas.get(position).getSub_channel();
        // TextUtils.equals accepts null, so a missing channel_type falls through to HomeFragment;
        // e.g. type "4" with id "12" yields HomeOctopusFragment.newInstance("12", "4").
        if(TextUtils.equals(text, "2")){
            //视频Fragment
            return TiktokVideoFragment.newInstance(Integer.parseInt("2"));
        }else if(TextUtils.equals(text, "4")){
            //球探八爪鱼
            return HomeOctopusFragment.newInstance(text_id,text);
        }
        return HomeFragment.newInstance(text_id, text,label);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_view, container, false);
        }
        LinearLayout llTotal = convertView.findViewById(R.id.ll_total);
        LinearLayout image_total = convertView.findViewById(R.id.ll_image);
        ImageView iv_rank = convertView.findViewById(R.id.iv_ranks);
        TextView textView = convertView.findViewById(R.id.tv_tab_title);
        TextView tvHot = convertView.findViewById(R.id.tv_hot);
        textView.setText(mChannelDatas.get(position).getName());
        mChannelDatas.get(position).getChannel_type();

        // Both visibilities are reset on every bind, because a recycled convertView may carry
        // state from another tab.
        image_total.setVisibility(View.GONE);
        llTotal.setVisibility(View.VISIBLE);
        int label = mChannelDatas.get(position).getLabel();
        // Label 1 shows HOT and 2 shows NEW; any other value uses INVISIBLE rather than GONE, so
        // the badge keeps its space and tab heights stay equal.
        if (label == 1) {
            tvHot.setText("HOT");
            tvHot.setVisibility(View.VISIBLE);
        } else if (label == 2) {
            tvHot.setText("NEW");
            tvHot.setVisibility(View.VISIBLE);
        } else {
            tvHot.setVisibility(View.INVISIBLE);
        }


        // Width is the text width times 1.06, truncated, plus 14dp; e.g. 50 px of text gives 53 px
        // plus the converted padding.
        textView.setWidth((int) (getTextWidth(textView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 14));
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
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Right edge of the drawn text measured from its origin, so a leading offset is included.
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged;
        // otherwise it would keep fragments built for the old list.
        return PagerAdapter.POSITION_NONE;
    }

    public void setData(List<HomeTypeEntity> datas) {
        // The list is kept by reference; a null list would make getCount throw.
        this.mChannelDatas = datas;
        notifyDataSetChanged();
    }
}

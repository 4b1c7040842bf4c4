/*
 * Feeds a tabbed pager with one tab and one DataBottomListFragment per competition channel.
 * setData supplies the channel list, and getCount, the tab views and the fragments all index into
 * it, so it must be set before the pager asks for pages. Each tab shows the channel name and shows
 * the icon only for competition type "2". The tab is widened to fit its measured text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.DataCompetitionChannelEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.fragment.DataBottomListFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DataHomeTitleAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Starts null; set only through setData.
     */
    private List<DataCompetitionChannelEntity.DataBean> mSeasonsTimeDatas;
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatass;

    public DataHomeTitleAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Throws if setData has not been called yet, because the list starts null.
     */
    @Override
    public int getCount() {
        return mSeasonsTimeDatas.size();
    }

    /**
     * Builds a new fragment for the page, carrying that channel's competition id and type.
     */
    @Override
    public Fragment getFragmentForPage(int index) {
        /**
         * 通过 mSeasonsTimeDatas的值使用newInstance静态方法来携带值跳转
         */
        return DataBottomListFragment.newInstance(mSeasonsTimeDatas.get(index).getCompetition_id(), mSeasonsTimeDatas.get(index).getCompetition_type());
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
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top2, container, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_empty_school);
        ImageView iv_cufa = convertView.findViewById(R.id.iv_cufa);
        // INVISIBLE rather than GONE keeps the icon's space in tabs that hide it.
        if (mSeasonsTimeDatas.get(position).getCompetition_type().equals("2")) {
            iv_cufa.setVisibility(View.VISIBLE);
        } else {
            iv_cufa.setVisibility(View.INVISIBLE);
        }

        textView.setText(mSeasonsTimeDatas.get(position).getChannel_name());
        /**
         * 修改宽度
         */
        int dp2px = (int) (getTextWidth(textView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 10);
        // Width is the measured text width times 1.06 plus 10dp in pixels, e.g. text measuring
        // 100px gives 106 plus the pixel value of 10dp.
        textView.setWidth(dp2px);
        return convertView;
    }

    /**
     * Measures the current text with the view's own paint. bounds.left plus the width gives the
     * right edge of the drawn glyphs from the origin, and a null view gives 0.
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
     * Stores the list by reference and asks the pager to refresh its pages and tabs.
     */
    public void setData(List<DataCompetitionChannelEntity.DataBean> seasonsTimeDatas) {
        mSeasonsTimeDatas = seasonsTimeDatas;
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so pages
     * are rebuilt from the new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}

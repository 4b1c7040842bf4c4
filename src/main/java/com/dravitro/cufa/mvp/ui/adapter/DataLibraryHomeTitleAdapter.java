/*
 * Feeds an indicator view pager with one page and one tab per AllCompetitionBean category. setData
 * replaces the category list and notifies. The pager then builds a fresh DataLibraryBottomFragment
 * for each page from that page's category and index, and each tab is a TextView labelled with the
 * category name and sized to its text.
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
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.fragment.DataLibraryBottomFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.List;

/**
 * 原始数据库Title Adapter
 */

public class DataLibraryHomeTitleAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * This is null until setData is called. getCount, getFragmentForPage and getViewForTab all
     * read it directly, so setData has to come first.
     */
    private List<DataLibraryEntity.AllCompetitionBean> mSeasonsTimeDatas;

    public DataLibraryHomeTitleAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mSeasonsTimeDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // A new fragment is created each time the pager asks for a page, and it receives the
        // category at that index along with the index.
        return DataLibraryBottomFragment.newInstance(mSeasonsTimeDatas.get(position),position);
    }
    /**
     * This is a static call on DataLibraryBottomFragment. The adapter it returns does not depend
     * on any page of this adapter.
     */
    public DataLibraryAllCompetitipmBeanAdapter getDataLibraryAllCompetitipmBeanAdapter(){
       return DataLibraryBottomFragment.getDataLibraryAllCompetitipmBeanAdapter();
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A recycled tab view is reused, and only its text and width are reset below.
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mSeasonsTimeDatas.get(position).getCategory_name());
        // The tab width is the measured text width scaled by 1.06, plus 21 dp of padding. For
        // example, if the text measures 100 px and 21 dp converts to 42 px, the width is 106 + 42
        // = 148 px.
        textView.setWidth((int) (getTextWidth(textView) * 1.06f)+ DensityUtil.dp2px(ZYApplication.getContext(),21));
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null)
            return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The left bearing is added to the bounds width, so glyphs that start right of the origin
        // are not clipped.
        return bounds.left + bounds.width();
    }


    /**
     * 给Adapter设置数据源
     */
    public void setData(List<DataLibraryEntity.AllCompetitionBean> mSeasonsTimeDatas) {
        this.mSeasonsTimeDatas = mSeasonsTimeDatas;
        notifyDataSetChanged();
    }

    public List<DataLibraryEntity.AllCompetitionBean> getData() {
        return mSeasonsTimeDatas;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 equals PagerAdapter.POSITION_NONE. After setData, every existing page is treated as
        // removed and is rebuilt from the new list.
        return -2;
    }
}

package com.dravitro.cufa.mvp.ui.adapter;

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
import com.dravitro.cufa.mvp.ui.fragment.MyProductionDataFragment;
import com.dravitro.cufa.mvp.ui.fragment.MyProductionFragment;
import com.dravitro.cufa.util.DensityUtil;

/**
 * Tab titles come only from setData. Until then there are no tabs.
 */
public class MyProductionPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    public MyProductionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The empty default gives zero pages until setData supplies titles.
     */
    String[] title = {};

    @Override
    public int getCount() {
        return title.length;
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        // Position 0 is the works list. Every other position gets the data fragment.
        if (position ==0) {
            return MyProductionFragment.newInstance();
        }else {
            return MyProductionDataFragment.newInstance();
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild its pages after setData, so a new title list gets
        // fresh fragments.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(title[position]);
        // The tab is 6% wider than the measured text, plus 10dp. For example, 100px of text gives
        // 106px plus the pixel value of 10dp.
        textView.setWidth((int) (getTextWidth(textView)*1.06f) + DensityUtil.dp2px(ZYApplication.getContext(),10));
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        // This equals bounds.right, the right edge of the text measured from the drawing origin.
        return bounds.left + bounds.width();

    }

    public void setData(String[] list) {
        // A null list is ignored: the old titles stay and nothing is redrawn.
        if (list!=null) {
            this.title = list;
            notifyDataSetChanged();
        }
    }
}

/*
 * Drives a tabbed pager from the indicator library: one TiktokVideoFragment per
 * VideoChannelEntity, built from its channel id, and one TextView tab per channel showing its
 * name. setData swaps the channel list and notifies, and since getItemPosition reports every page
 * as gone, the pager rebuilds its pages against the new list. Tab widths are sized from the
 * measured text.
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
import com.dravitro.cufa.mvp.model.entity.VideoChannelEntity;
import com.dravitro.cufa.mvp.ui.fragment.TiktokVideoFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Starts empty so getCount is 0 before setData; setData keeps the caller's list itself rather
     * than a copy.
     */
    List<VideoChannelEntity> mDatas=new ArrayList<>();
    public HomeVideoTabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return TiktokVideoFragment.newInstance(mDatas.get(position).getChannel_id());
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused; the cast below needs the layout's root to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext())
                    .inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mDatas.get(position).getName());
        // Width is the text width times 1.6 plus 10dp: with a 100px text and 10dp converting to
        // 30px, it is 160 + 30 = 190px.
        textView.setWidth((int)(getTextWidth(textView) * 1.6f) + DensityUtil.dp2px(ZYApplication.getContext(),10));
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width is the right edge of the text bounds, so any left offset counts toward
        // the width.
        return bounds.left + bounds.width();
    }

    public void setData(List<VideoChannelEntity> datas){
        // A null list is ignored and the old channels stay.
        if(datas!=null){
            mDatas=datas;
            notifyDataSetChanged();
        }
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object __instantiateItem) {
        return PagerAdapter.POSITION_NONE;
    }
}

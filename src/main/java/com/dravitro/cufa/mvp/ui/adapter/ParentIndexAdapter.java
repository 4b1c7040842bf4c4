/*
 * Builds the top channel tabs from a list of IndexTabEntity supplied by setData. The list drives
 * the page count, each tab's text comes from its entry's name, and the fragment choice comes from
 * the entry's type. Until setData runs the list is empty, so there are no tabs or pages.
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
import com.dravitro.cufa.mvp.model.entity.IndexTabEntity;
import com.dravitro.cufa.mvp.ui.fragment.DryingListFragment;
import com.dravitro.cufa.mvp.ui.fragment.IndexFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentIndexAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Replaced by reference in setData, not copied, so later changes to the caller's list show up
     * on the next rebuild.
     */
    private List<IndexTabEntity> mChannelDatas = new ArrayList<>();

    public ParentIndexAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mChannelDatas.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Type 1 gives the IndexFragment page; every other type gives a DryingListFragment.
        if (mChannelDatas.get(position).getType() == 1) {
            return new IndexFragment();
        } else {
            return DryingListFragment.newInstance();
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // Only delegates to the base class.
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_index_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mChannelDatas.get(position).getName());
        // Width is text width times 1.06 plus DensityUtil.dp2px for 10; for example an 80 px label
        // becomes 84 plus that padding.
        textView.setWidth(((int) (getTextWidth(textView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 10)));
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
        // Right edge of the text bounds; 0 for empty text.
        return bounds.left + bounds.width();
    }

    public void setData(List<IndexTabEntity> data) {
        // Notifying after the swap makes the pager reread getCount and, through getItemPosition,
        // rebuild every page.
        this.mChannelDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as removed, so a new channel list yields freshly
        // built fragments.
        return PagerAdapter.POSITION_NONE;
    }
}

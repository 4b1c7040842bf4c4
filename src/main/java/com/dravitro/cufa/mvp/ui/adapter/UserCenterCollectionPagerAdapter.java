/*
 * Builds a tabbed pager whose titles arrive later through setData and whose pages come from a
 * fixed position table chosen by the type code given to the constructor. Until setData runs, the
 * title array is empty and the pager shows no pages. Each tab is a TextView sized to its text.
 * Returning POSITION_NONE lets a new title set rebuild every page.
 */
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
import com.dravitro.cufa.mvp.ui.fragment.PushFragment;
import com.dravitro.cufa.mvp.ui.fragment.UserCenterCollectionFragment;
import com.dravitro.cufa.util.DensityUtil;

public class UserCenterCollectionPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    String[] title;
    /**
     * Type 3 selects the table collection 0, collection 4, then PushFragment; any other value
     * selects collection 1, 2, 3, then PushFragment.
     */
    private int mType = 0;

    public UserCenterCollectionPagerAdapter(FragmentManager fragmentManager, int type) {
        super(fragmentManager);
        title = new String[]{};
        this.mType = type;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The number of titles sets how far into the position table the pager reaches.
        return title.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A fresh fragment is created on every call, and every position past the listed ones
        // yields a PushFragment, e.g. with type 3 and four titles, positions 2 and 3 both get one.
        if (mType == 3) {
            if (position == 0) {
                return UserCenterCollectionFragment.newInstance(0);
            } else if (position == 1) {
                return UserCenterCollectionFragment.newInstance(4);
            } else {
                return PushFragment.newInstance();
            }
        } else {
            if (position == 0) {
                return UserCenterCollectionFragment.newInstance(1);
            } else if (position == 1) {
                return UserCenterCollectionFragment.newInstance(2);
            } else if (position == 2) {
                return UserCenterCollectionFragment.newInstance(3);
            } else {
                return PushFragment.newInstance();
            }
       
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The layout's root must be a TextView, since the view is cast to one below.
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(title[position]);
        int textWidth = getTextWidth(textView);
        int padding = DensityUtil.dp2px(ZYApplication.getContext(), 10);
        // Text width times a fixed 1.06, plus 10 dp of padding, e.g. 100 px of text gives 106 plus
        // the padding.
        textView.setWidth((int) (textWidth * 1.06f) + padding);
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    public void setData(String[] title) {
        // A null array is ignored and keeps the current titles and pages.
        if (title != null) {
            this.title = title;
            notifyDataSetChanged();
        }
    }


}

/*
 * Supplies three profile tabs whose titles carry counts passed to the constructor. Tab text comes
 * from mTitle, and getFragmentForPage picks the fragment by position. The first two pages share
 * UserWorksFragment with different int arguments, and the third is UserPostFragment. Each fragment
 * also receives its own position.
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
import com.dravitro.cufa.mvp.ui.fragment.UserPostFragment;
import com.dravitro.cufa.mvp.ui.fragment.UserWorksFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentUserAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mTitle = new ArrayList<>();

    public ParentUserAdapter(FragmentManager fragmentManager, String mAuthorCount, String mLikeCount, String mPostCount) {
        super(fragmentManager);

        // This is plain string concatenation: a count of "12" gives the title 作品 12, and a null
        // count shows as the text null.
        mTitle.add("作品 " + mAuthorCount);
        mTitle.add("喜欢 " + mLikeCount);
        // Three titles, matching the three branches of getFragmentForPage.
        mTitle.add("帖子 " + mPostCount);
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (position == 0) {
            // Positions 0 and 1 differ only in the second argument, 1 or 2.
            return UserWorksFragment.newInstance(false, 1, position);
        } else if (position == 1) {
            return UserWorksFragment.newInstance(false, 2, position);
        } else {
            // Any position from 2 up gets the post page.
            return UserPostFragment.newInstance(false, position);
        }

    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_index_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mTitle.get(position));
        // Width is text width times 1.8 plus DensityUtil.dp2px for 10; a 50 px title becomes 90
        // plus that value.
        textView.setWidth(((int) (getTextWidth(textView) * 1.8f) + DensityUtil.dp2px(ZYApplication.getContext(), 10)));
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

    public void setData(List<String> title) {
        // A replacement list changes the titles and the count but not the fragment mapping, which
        // stays fixed by position.
        this.mTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages count as removed on each data-set change and are rebuilt.
        return PagerAdapter.POSITION_NONE;
    }
}

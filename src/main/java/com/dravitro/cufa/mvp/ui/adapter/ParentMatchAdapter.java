/*
 * Supplies the match screen's two tabs. The titles set in the constructor drive the tab count and
 * text, while the page fragments are chosen by position alone. setData can swap the title list,
 * but getFragmentForPage still maps position 0 to the score page and every later position to the
 * data page.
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
import com.dravitro.cufa.mvp.ui.fragment.DataParentFragment_BK;
import com.dravitro.cufa.mvp.ui.fragment.ScoreFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentMatchAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mTitle = new ArrayList<>();

    public ParentMatchAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        // Title order must match getFragmentForPage: first the score page, then the data page.
        mTitle.add("赛事");
        mTitle.add("数据");
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (position == 0) {
            return ScoreFragment.newInstance();
        } else {
            // Every position other than 0 gets a data page built with false.
            return DataParentFragment_BK.newInstance(false);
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
        // Scales text width by 1.8 rather than 1.06, giving wider tabs; a 60 px title becomes 108
        // plus the DensityUtil.dp2px value for 10.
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
        // The new list is used as is, and its size becomes the tab count.
        this.mTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as removed on a data-set change, so pages are rebuilt.
        return PagerAdapter.POSITION_NONE;
    }
}

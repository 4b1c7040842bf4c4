/*
 * Supplies one tab and one page for each HotCompetitionsEntity in a competition indicator pager.
 * Each page is a MatchFragment built from the entity's id, and each tab is a rounded text view
 * that shows the channel name and is sized to its text. The list is kept by reference and read on
 * each call, so it must not be null.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.fragment.MatchFragment;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

/**
 * 全部赛事顶部标题
 */

public class AllCompetitionTitleFragPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<HotCompetitionsEntity> tablist;

    public AllCompetitionTitleFragPageAdapter(FragmentManager fragmentManager, List<HotCompetitionsEntity> tablist) {
        super(fragmentManager);
        this.tablist = tablist;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the constructor received a null list.
        return tablist.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return MatchFragment.newInstance(tablist.get(position).getId());
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.item_competition_stroke, container, false);
        }
        // The inflated layout's root must be a RoundTextView, or this cast throws
        // ClassCastException.
        RoundTextView roundTextView = (RoundTextView) convertView;
        roundTextView.setText(tablist.get(position).getChannel_name());
        // Width is the measured text width times 1.06, truncated, plus 18dp of padding; e.g. text
        // measuring 100 px gives 106, and if dp2px returns 36 the tab is 142 px wide.
        roundTextView.setWidth((int) (getTextWidth(roundTextView) * 1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 18f));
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
        // left plus width gives the right edge of the drawn text measured from its origin, so any
        // leading offset is counted too.
        return bounds.left + bounds.width();
    }
}

/*
 * Supplies the three pages of a match detail pager under an indicator tab bar. Each page index
 * maps to a fragment built from the match id, competition id and flag given at construction. Each
 * tab is a text view sized to its label. The tab count comes from the fixed label array, so
 * getCount and getViewForTab stay in step with getFragmentForPage. Returning POSITION_NONE from
 * getItemPosition tells the pager that no page keeps its position, so a data-set change destroys
 * and recreates every page.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.graphics.Typeface;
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
import com.dravitro.cufa.mvp.ui.fragment.MatchOverviewFragment;
import com.dravitro.cufa.mvp.ui.fragment.MatchWebFragment;
import com.dravitro.cufa.util.DensityUtil;

public class MatchTitleFragPagerAdatater extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private String mMatchId;
    /**
     * Only the first page receives this state; the other two pages get a fixed mode number
     * instead.
     */
    private int mMatchState;
    private String competition_id;
    private final boolean is_cufa;

    public MatchTitleFragPagerAdatater(FragmentManager fragmentManager, String matchId, String competitionId, int mMatchState, boolean is_cufa) {
        super(fragmentManager);
        this.mMatchId = matchId;
        this.mMatchState = mMatchState;
        this.competition_id = competitionId;
        this.is_cufa = is_cufa;
    }
    private String[] tabList = { "概况","阵容","数据"};

    @Override
    public int getCount() {
        return tabList.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                return MatchOverviewFragment.newInstance(this.mMatchId, this.competition_id, this.mMatchState, this.is_cufa);
            case 1:
                // Index 1 gets mode 1. Every other index, including 2 and any out-of-range value,
                // falls through to a mode-2 page rather than failing.
                return MatchWebFragment.newInstance(this.mMatchId, this.competition_id, 1, this.is_cufa);
        }
        return MatchWebFragment.newInstance(this.mMatchId, this.competition_id, 2, this.is_cufa);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_title_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(tabList[position]);
        // Only the first tab is set bold here; other tabs are not reset, so they keep whatever
        // typeface their view already carries.
        switch (position){
            case 0:
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                break;
        }
        // The width is the measured text extent plus 6%, plus 10 dp converted to pixels. For
        // example, text 100 px wide with 10 dp equal to 20 px gives 106 + 20 = 126 px.
        textView.setWidth((int) (getTextWidth(textView)*1.06f) + DensityUtil.dp2px(ZYApplication.getContext(),10));
        return convertView;

    }
    /**
     * Returns 0 for a null view. Otherwise it measures the tight glyph bounds from the view's
     * paint, and left plus width gives the right edge measured from the drawing origin, so a
     * leading offset is counted.
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

}

/*
 * Hosts two tabs over a ViewPager, and every page comes from an adapter built with the country
 * flag from the arguments. Arguments are read in onCreate, but the indicator, the adapter and the
 * scroll bar are built only in onFirstVisible. initEvents registers the page-change listener on
 * mIndicatorViewPager, which onFirstVisible creates, so it depends on running after it. When the
 * selected tab changes, the new tab's title background is set to the theme color and the old one
 * to transparent.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.ui.adapter.HoemRankingParentsAdapter;
import com.dravitro.cufa.mvp.ui.listener.OnTransitionViewListener;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.view.RoundAngleFrameLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;

public class HomeRankingParentsFragment extends BaseManagerFragment {

    /**
     * This key's string differs from the one HomeRankingFragment uses; each key only has to match
     * its own put and get.
     */
    private static final String CONTURYRANKINGNUM = "conturyranking_num";
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tfl_top)
    RoundAngleFrameLayout mFrlTop;
    private IndicatorViewPager mIndicatorViewPager;
    private HoemRankingParentsAdapter mAdapter;
    private ArrayList mTabTitle;
    private String conturyrankingnum = "1";
    private String mParam2;
    private static final String ARG_PARAM2 = "param2";

    public HomeRankingParentsFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is stored as the country flag and param2 under ARG_PARAM2.
     */
    public static HomeRankingParentsFragment newInstance(String param1, String param2) {
        HomeRankingParentsFragment fragment = new HomeRankingParentsFragment();
        Bundle args = new Bundle();
        args.putString(CONTURYRANKINGNUM, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, conturyrankingnum keeps its default of "1".
        if (getArguments() != null) {
            conturyrankingnum = getArguments().getString(CONTURYRANKINGNUM);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_ranking_parents, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The title list is created and filled before it is given to the adapter through setData.
        mTabTitle = new ArrayList();
        getData();
        mAdapter = new HoemRankingParentsAdapter(getChildFragmentManager(), conturyrankingnum);
        // Tab text colors and sizes come from resources.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionViewListener().setValueFromRes(getActivity(), R.color.color_white_ffffff, R.color.color_theme, R.dimen.s_12sp, R.dimen.s_12sp));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        LayoutBar mLayoutBar = new LayoutBar(getActivity(), R.layout.layout_indicator_match_red_view);
        // The indicator bar is 15dp wide, converted to pixels for this screen.
        mLayoutBar.setWidth(DensityUtil.dp2px(getActivity(), 15));
        mIndicatorViewPager.setIndicatorScrollBar(mLayoutBar);
        mAdapter.setData(mTabTitle);
        mIndicatorViewPager.setAdapter(mAdapter);
        // With only two tabs, a limit of 2 keeps both pages alive when switching between them.
        mViewPager.setOffscreenPageLimit(2);
        if (mFrlTop != null) {
            // The top frame is hidden when the flag is "1" and shown for any other value; the null
            // check covers the case where binding did not set it.
            if (conturyrankingnum.equals("1")) {
                mFrlTop.setVisibility(View.GONE);
            } else {
                mFrlTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears before adding, so repeated calls still leave exactly two fixed titles.
     */
    private void getData() {
        mTabTitle.clear();
        mTabTitle.add("男足");
        mTabTitle.add("女足");
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTextStytle(currentItem, true);
                setTextStytle(preItem, false);
            }
        });
    }

    private void setTextStytle(int item, boolean bol) {
        // Expects every tab item view to contain a RoundTextView with id tv_tab_title.
        RoundTextView textView = mIndicatorTablayout.getItemView(item).findViewById(R.id.tv_tab_title);
        if (bol) {
            textView.getDelegate().setBackgroundColor(getActivity().getResources().getColor(R.color.color_theme));
        } else {
            textView.getDelegate().setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

}

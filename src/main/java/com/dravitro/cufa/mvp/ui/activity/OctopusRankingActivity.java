/*
 * Shows activity rankings in three tabs, each an OctopusRankingDayFragment created with argument
 * 1, 2 or 3. initData sets up the status bar and title. The tab strip, its indicator bar and the
 * pager adapter are built later, in initVisible, from matching lists of titles and fragments. The
 * back button finishes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.OctopusRankingDayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：章鱼排名
 */
public class OctopusRankingActivity extends BaseManagerActivity {
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView mIndicatorTablayout;

    /**
     * Opens the ranking screen. When isFinish is true the context is cast to Activity, so passing
     * a non-Activity context with true throws ClassCastException.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, OctopusRankingActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);
        mTvTitle.setText(getResources().getString(R.string.tv_octopus_ranking));
    }

    @Override
    protected void initVisible() {
        // The tabs are built here rather than in initData, after the base class's initVisible has
        // run.
        super.initVisible();
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void initTab() {
        // The titles name the daily, weekly and monthly activity rankings. They must line up by
        // index with the fragments below, whose newInstance arguments 1, 2 and 3 follow the same
        // order.
        String[] titles = {"日活跃排名", "周活跃排名", "月活跃排名"};
        List<Fragment> fragments = new ArrayList<>();
        OctopusRankingDayFragment numberOneFragment = OctopusRankingDayFragment.newInstance(1);
        OctopusRankingDayFragment numberSecondFragment = OctopusRankingDayFragment.newInstance(2);
        OctopusRankingDayFragment numberThreeFragment = OctopusRankingDayFragment.newInstance(3);
        fragments.add(numberOneFragment);
        fragments.add(numberSecondFragment);
        fragments.add(numberThreeFragment);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        // Both size arguments use the same dimen, so tab text keeps one size while its color
        // switches between the two color resources.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.color_theme, R.color.color_black,
                R.dimen.tab_text_nor_size, R.dimen.tab_text_nor_size));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        indicatorViewPager.setAdapter(new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, titles));
        // With three pages, a limit of 2 keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_octopus_ranking;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}

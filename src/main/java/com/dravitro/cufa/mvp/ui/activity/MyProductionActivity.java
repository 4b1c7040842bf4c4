/*
 * Shows a two-tab screen as a toolbar above a tab strip joined to a ViewPager. start launches the
 * screen, and initView names its layout. initData takes the title from a string resource, joins
 * the FixedIndicatorView and the ViewPager through an IndicatorViewPager, and fits a LayoutBar
 * indicator with a fixed width. It then attaches a MyProductionPagerAdapter built from mTitles.
 * The back button closes the screen, and so does the relogin dialog once it is dismissed.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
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
import com.dravitro.cufa.mvp.ui.adapter.MyProductionPagerAdapter;
import com.dravitro.cufa.util.DensityUtil;

/**
 * 我的作品
 */
public class MyProductionActivity extends BaseManagerActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.sd_tablayout)
    FixedIndicatorView tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private IndicatorViewPager indicatorViewPager;
    private MyProductionPagerAdapter myProductionPagerAdapter;
    /**
     * These titles are handed to the adapter in initData, before the adapter is attached.
     */
    private String[] mTitles = {"作品", "数据"};

    /**
     * When isFinish is true the caller is finished after the launch, so context must then be an
     * Activity or the cast throws.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, MyProductionActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.tv_my_works));

        // Joins the tab strip and the pager, so the adapter set through it below feeds both.
        indicatorViewPager = new IndicatorViewPager(tabLayout, vp);
        // Tab text shifts between color_theme and color_black; both size arguments are s_13sp, so
        // the text size never changes between states.
        tabLayout.setOnTransitionListener(new OnTransitionTextListener()
                .setValueFromRes(MyProductionActivity.this, R.color.color_theme, R.color.color_black, R.dimen.s_13sp, R.dimen.s_13sp));
        LayoutBar layoutBar = new LayoutBar(this, R.layout.layout_indicator_more_view);
        // The width comes from DensityUtil.dp2px(this, 29) and is set before the bar is handed to
        // the IndicatorViewPager.
        layoutBar.setWidth(DensityUtil.dp2px(this, 29));
        indicatorViewPager.setIndicatorScrollBar(layoutBar);
        myProductionPagerAdapter = new MyProductionPagerAdapter(getSupportFragmentManager());
        myProductionPagerAdapter.setData(mTitles);
        indicatorViewPager.setAdapter(myProductionPagerAdapter);
        // ViewPager keeps up to two pages alive on each side of the current one, so with two
        // titles neither page is destroyed when tabs switch.
        vp.setOffscreenPageLimit(2);
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // The base class handles the dismissed dialog first, and then the screen closes so it is
        // not left open behind the prompt.
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_production;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}

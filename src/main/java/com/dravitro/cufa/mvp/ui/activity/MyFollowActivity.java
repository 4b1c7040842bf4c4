/*
 * Shows a follow list as a toolbar above a two-tab strip joined to a swipeable pager. The static
 * start method launches the screen, and initView names its layout. initData styles the toolbar,
 * joins the FixedIndicatorView and SViewPager through an IndicatorViewPager, and attaches a
 * MyFollowPagerAdapter filled with the tab titles. The back button closes the screen, and so does
 * the relogin dialog once it is dismissed.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.adapter.MyFollowPagerAdapter;

/**
 * 我的关注
 */
public class MyFollowActivity extends BaseManagerActivity {

    @BindView(R.id.sd_tablayout)
    FixedIndicatorView mSdTablayout;
    @BindView(R.id.vp)
    SViewPager mVp;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private IndicatorViewPager indicatorViewPager;
    private MyFollowPagerAdapter myPagerAdapter;
    private String mTitles[];

    /**
     * Opens the follow list. When isFinish is true the caller is finished after the launch, so
     * context must then be an Activity or the cast throws.
     */
    public static void start(Context context, boolean isFinish, int type) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Both bound views are routed here and the view id picks the action; a toolbar_back click
     * finishes the activity.
     */
    @OnClick({R.id.toolbar_back, R.id.fl_state})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolbarTitle.setText("我的关注");
        mVp.setCanScroll(true);
        // Joins the tab strip and the pager, so the one adapter set through it below feeds both.
        indicatorViewPager = new IndicatorViewPager(mSdTablayout, mVp);
        // Tab text shifts between color_theme and color_black; both size arguments are s_13sp, so
        // the text size stays the same in every state.
        mSdTablayout.setOnTransitionListener(new OnTransitionTextListener()
                .setValueFromRes(MyFollowActivity.this, R.color.color_theme, R.color.color_black, R.dimen.s_13sp, R.dimen.s_13sp));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_more_view));
        myPagerAdapter = new MyFollowPagerAdapter(getSupportFragmentManager());
        mTitles = new String[]{"用户", "体育号"};
        // The titles are handed to the adapter before the adapter is attached below.
        myPagerAdapter.setData(mTitles);
        indicatorViewPager.setAdapter(myPagerAdapter);
        // ViewPager keeps up to this many pages alive on each side of the current one, so with the
        // two titles above, switching tabs never destroys either page.
        mVp.setOffscreenPageLimit(2);
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // The base class handles the dialog first; finishing afterwards means the screen is not
        // left open behind the closed prompt.
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_follow;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}

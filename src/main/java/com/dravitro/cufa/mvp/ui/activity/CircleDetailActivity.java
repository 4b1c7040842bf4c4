/*
 * Shows one community circle: the presenter loads its details into the collapsing header, and a
 * single-tab pager lists the circle's latest posts. As the app bar collapses, the top bar fades
 * from transparent to white, and past the same threshold the status bar and back icon switch to
 * dark. Publishing and following call Preferences.isAnony() and open LoginActivity when it returns
 * false. An IssueSuccessEvent shows a tappable banner that opens the new post. A Handler hides the
 * banner after three seconds unless it is tapped or the screen is destroyed first.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.IssueSuccessEvent;
import com.dravitro.cufa.di.component.DaggerCircleDetailComponent;
import com.dravitro.cufa.mvp.contract.CircleDetailContract;
import com.dravitro.cufa.mvp.model.entity.CircleDetailEntity;
import com.dravitro.cufa.mvp.presenter.CircleDetailPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.CircleLatestReleaseListFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleDetailActivity extends BaseManagerActivity<CircleDetailPresenter> implements CircleDetailContract.View {
    /**
     * Intent extra key for the circle id; initData reads it with a default of 0.
     */
    private static final String CIRCLE_ID = "circle_id";
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.iv_circle_head)
    ImageView ivCircleHead;
    @BindView(R.id.rtv_follow)
    RoundTextView rtvFollow;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_circle_info)
    TextView tvCircleInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout ctLayout;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView indicatorTablayout;
    @BindView(R.id.app_cover)
    AppBarLayout appCover;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rl_issue_success)
    RelativeLayout rlIssueSuccess;
    /**
     * Circle id from the intent, used for the post list fragment, the presenter calls and
     * publishing.
     */
    private int mCircleId;
    /**
     * Stays null until getCircleDetailSuccess receives valid details; the publish action checks
     * it.
     */
    private CircleDetailEntity.CircleDetailsBean mCircleDetail;
    /**
     * Runs hideTip; its pending callbacks are removed on destroy and before each reschedule.
     */
    private Handler mHandler = new Handler();


    /**
     * Finishes the caller only when isFishActivity is true and context is an Activity.
     */
    public static void start(Context context, boolean isFishActivity, int circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(CIRCLE_ID, circleId);
        context.startActivity(intent);
        if (isFishActivity && context instanceof Activity)
            ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter; initData still checks mPresenter for null before using it.
        DaggerCircleDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Runs on every offset change, not only when the threshold is crossed, so the colours and
        // status bar mode are set again on each call.
        appCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fadeDistance is the scroll distance over which the top bar fades in: header image height
                // minus status bar height minus 40dp. For example, a 600px image, a 60px status
                // bar and 40dp = 120px at 3x density give fadeDistance = 420.
                int fadeDistance = ivBg.getHeight() - SystemUtil.getStatusBarHeight(CircleDetailActivity.this) - DensityUtil.dp2px(CircleDetailActivity.this, 40);
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses;
                // negating turns this into the collapsed distance in pixels.
                verticalOffset = -verticalOffset;
                if (verticalOffset <= 0) {
                    // When fully expanded the background is white at alpha 1 of 255 and the title
                    // is white at alpha 0; the fade branch uses black title text with rising
                    // alpha.
                    llTop.setBackgroundColor(Color.argb(1, 255, 255, 255));//完全透明
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));//完全透明
                } else if (verticalOffset < fadeDistance) {
                    // Alpha grows linearly with scroll: 210 of 420px gives 0.5 * 255, truncated to
                    // 127. If fadeDistance <= 0, this branch never runs and the bar goes straight to opaque,
                    // so there is no division by zero.
                    float radio = verticalOffset / (float) fadeDistance * 255;
                    llTop.setBackgroundColor(Color.argb((int) radio, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) radio, 0, 0, 0));
                } else {
                    llTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
                }
                // This uses the same threshold fadeDistance as the fade, so the dark icon and status bar
                // appear exactly when the bar becomes opaque.
                if (verticalOffset >= fadeDistance) {
                    //顶部状态栏为黑色模式
                    setStatusBar(false);
                    ivBack.setImageResource(R.drawable.icon_back_black);
                } else {
                    //顶部状态栏为白色模式
                    setStatusBar(true);
                    ivBack.setImageResource(R.drawable.ic_community_back);
                }

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(tvBar);
        setCollapsingToolbarHeight(ctLayout, 78);
        // mCircleId must be read before initTab, which builds the post list fragment from it; a
        // missing extra gives 0.
        mCircleId = getIntent().getIntExtra(CIRCLE_ID, 0);
        // The details request starts before the tabs are built; its result arrives in
        // getCircleDetailSuccess.
        if (mPresenter != null)
            mPresenter.getCircleInfo(mCircleId);
        initTab();
    }

    private void initTab() {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorTablayout, vp);
        // Selected and unselected tabs get the same colour and size, so bold type from
        // setTextTypeface is the only mark of the current tab.
        indicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().
                setValueFromRes(this,
                        R.color.color_text_12a,
                        R.color.color_text_12a,
                        R.dimen.s_15sp,
                        R.dimen.s_15sp));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        // One title and one fragment, matched by position.
        String[] title = new String[]{"最新发布"};
        //创建Fragment类集合
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CircleLatestReleaseListFragment.newInstance(mCircleId));

        TitleFragPagerAdatater pagerAdapter = new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, title);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Bolds the new tab first, then resets the previous tab to normal.
                setTextTypeface(currentItemPosition, Typeface.BOLD);
                setTextTypeface(preItemPosition, Typeface.NORMAL);
            }
        });
        // The first tab is bolded directly at setup, not through the page change listener.
        setTextTypeface(0, Typeface.BOLD);
    }

    private void setTextTypeface(int position, int style) {
        // Positions for which the indicator returns no item view are skipped.
        TextView tabItemView = (TextView) indicatorTablayout.getItemView(position);
        if (tabItemView != null)
            tabItemView.setTypeface(Typeface.defaultFromStyle(style));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadState(int type) {

    }

    @Override
    public void getCircleDetailSuccess(@Nullable CircleDetailEntity bean) {
        // A null bean or null details only shows a failure toast and leaves mCircleDetail as it
        // was, so publishing keeps doing nothing if no earlier load succeeded.
        if (bean != null && bean.getCircle_details() != null) {
            mCircleDetail = bean.getCircle_details();
            // The background image loads only for a non-empty URL; the logo is passed to Glide
            // without a check.
            if (!TextUtils.isEmpty(mCircleDetail.getBackground_image()))
                GlideUtil.create().loadNormalPic(this, mCircleDetail.getBackground_image(), ivBg);
            GlideUtil.create().loadBubblePic(this, mCircleDetail.getLogo(), ivCircleHead);
            TextUtil.setText(tvCircleName, mCircleDetail.getCircle_name());
            // The circle name fills both the header and the collapsed bar title that the offset
            // listener fades in.
            TextUtil.setText(tvTitle, mCircleDetail.getCircle_name());
            // Shows the follower and post counts, each formatted by StringUtil.changeTenThousand2w
            // and separated by a vertical bar.
            TextUtil.setText(tvCircleInfo, StringUtil.changeTenThousand2w(mCircleDetail.getFollow_num()) + "人已关注" + " | " + StringUtil.changeTenThousand2w(mCircleDetail.getPost_num()) + "帖子");
            TextUtil.setText(tvContent, mCircleDetail.getIntro());
            // TextUtils.equals handles null, so a missing is_follow shows the not-followed state.
            if (TextUtils.equals(bean.getIs_follow(), "1")) {
                TextUtil.setText(rtvFollow, "已关注");
                rtvFollow.setTextColor(0xffa5a5a5);
            } else {
                TextUtil.setText(rtvFollow, "+关注");
                rtvFollow.setTextColor(0xffe20a0a);
            }
        } else {
            ToastUtil.create().showToast("获取数据失败");
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_publish, R.id.rtv_follow})
    public void onClick(View view) {
        // Returns early when ClickUtil.isFastClick reports true for this view id, so quick repeat
        // taps are ignored.
        if (ClickUtil.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_publish://发表
                // Publish and follow both open LoginActivity, without finishing this screen, when
                // Preferences.isAnony() returns false.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                    return;
                }
                // Publishing needs the circle name, so it does nothing until details have loaded.
                if (mCircleDetail != null)
                    PostActivity.start(this, false, mCircleId, mCircleDetail.getCircle_name());
                break;
            case R.id.rtv_follow://关注
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                    return;
                }
                // The follow label is not changed here; the request is only handed to the
                // presenter.
                if (mPresenter != null)
                    mPresenter.followCircle(mCircleId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending hideTip so that it cannot touch rlIssueSuccess after this screen is
        // destroyed.
        mHandler.removeCallbacks(hideTip);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void issueSuccess(final IssueSuccessEvent event) {
        if (rlIssueSuccess == null)
            return;
        rlIssueSuccess.setClickable(true);
        rlIssueSuccess.setVisibility(View.VISIBLE);
        // Each event sets a new listener, replacing the earlier one, so a tap opens the latest
        // post. A tap cancels the pending hide, hides the banner and opens CommunityDetailActivity
        // with the id from StringUtil.parseInt.
        rlIssueSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick())
                    return;
                mHandler.removeCallbacks(hideTip);
                rlIssueSuccess.setVisibility(View.GONE);
                CommunityDetailActivity.start(CircleDetailActivity.this, false, StringUtil.parseInt(event.getPost_id()));
            }
        });
        // Removing first restarts the three-second window: a second event 2 s after the first
        // keeps the banner visible until 3 s after the second.
        mHandler.removeCallbacks(hideTip);
        mHandler.postDelayed(hideTip, 3000);
    }

    /**
     * Hides the banner and makes it unclickable; issueSuccess makes it clickable again for the
     * next event.
     */
    private Runnable hideTip = new Runnable() {
        @Override
        public void run() {
            rlIssueSuccess.setVisibility(View.GONE);
            rlIssueSuccess.setClickable(false);
        }
    };
}

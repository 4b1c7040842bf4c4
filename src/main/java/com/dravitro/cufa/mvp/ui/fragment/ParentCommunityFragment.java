/*
 * Hosts the community screen: a tab strip and view pager fed with child fragments by a
 * ParentCommunityAdapter, plus search and publish buttons. Publish opens the post screen when
 * Preferences.isAnony() returns true, and the login screen otherwise. When an IssueSuccessEvent
 * arrives while the fragment is visible, a banner shows for three seconds, and tapping it opens
 * the new post's detail screen. mHandler and hideTip time the banner, and their pending callback
 * is removed on each new event, on a banner tap and when the view is destroyed.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.IssueSuccessEvent;
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.PostActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchCircleActivity;
import com.dravitro.cufa.mvp.ui.adapter.ParentCommunityAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentCommunityFragment extends BaseManagerFragment {
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.rll_search)
    RoundLinearLayout rllSearch;
    @BindView(R.id.rll_publish)
    RoundLinearLayout rllPublish;
    @BindView(R.id.tab)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_issue_success)
    RelativeLayout rlIssueSuccess;
    private Handler mHandler = new Handler();
    /**
     * Undoes what issueSuccess does: it hides the banner and makes it unclickable again.
     */
    private Runnable hideTip = new Runnable() {
        @Override
        public void run() {
            rlIssueSuccess.setVisibility(View.GONE);
            rlIssueSuccess.setClickable(false);
        }
    };

    public static ParentCommunityFragment newInstance() {
        ParentCommunityFragment fragment = new ParentCommunityFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_parent, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(tvBar);
        ParentCommunityAdapter adapter = new ParentCommunityAdapter(getChildFragmentManager());
        // The first color and size apply to the selected tab and the second pair to the other
        // tabs, blended as the pager scrolls.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(mContext, R.color.color_text_12a, R.color.color_a5, R.dimen.s_19sp, R.dimen.s_15sp));
        // IndicatorViewPager links the tab strip to the pager, so choosing a tab or swiping the
        // pager moves the other one too.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, vp);
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.rll_search, R.id.rll_publish})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rll_publish:
                //发布
                if (Preferences.isAnony()) {
                    PostActivity.start(mContext, false);
                } else {
                    LoginActivity.start(mContext, false);
                }
                break;
            case R.id.rll_search:
                //搜索
                SearchCircleActivity.start(mContext, false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void issueSuccess(IssueSuccessEvent success) {
        // Events that arrive while the fragment is not visible are dropped, not saved for later.
        if (!isVisible()) return;
        rlIssueSuccess.setClickable(true);
        rlIssueSuccess.setVisibility(View.VISIBLE);
        // A new listener is set for each event, so a tap opens the post of the latest event. The
        // post id string is turned into an int by StringUtil.parseInt.
        rlIssueSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick()) return;
                // The pending hide is cancelled so hideTip does not run again after the banner is
                // already gone.
                mHandler.removeCallbacks(hideTip);
                rlIssueSuccess.setVisibility(View.GONE);
                CommunityDetailActivity.start(mContext, false, StringUtil.parseInt(success.getPost_id()));
            }
        });
        // Removing before posting restarts the 3000 ms timer. A second event one second after the
        // first keeps the banner up for three more seconds instead of hiding it two seconds later.
        mHandler.removeCallbacks(hideTip);
        mHandler.postDelayed(hideTip, 3000);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setStatusBar(false);
    }

    @Override
    public void onDestroyView() {
        // The pending hide is removed before teardown because hideTip works on rlIssueSuccess and
        // would otherwise run after the view is destroyed.
        mHandler.removeCallbacks(hideTip);
        super.onDestroyView();
    }


}

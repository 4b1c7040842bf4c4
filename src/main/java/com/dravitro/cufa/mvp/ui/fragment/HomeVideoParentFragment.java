/*
 * Hosts the video home tabs. On first visibility it requests the video channel list and builds a
 * ViewPager with a scrolling text indicator, one page per channel. If the request returns no
 * channels, or no answer comes within three seconds, it falls back to two fixed channels, -1 and
 * -2. Selecting a page stores the channel id in mSubChannelId, posts it as a HomeVideoParentEvent
 * on the default EventBus, and logs an analytics event chosen by the channel id. Becoming visible
 * re-posts the current id and attaches the floating view; becoming hidden posts a
 * SavePlayerStateEvent and detaches it. initTab runs at most once, for whichever of the timeout or
 * the response comes first.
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
import android.widget.FrameLayout;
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
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.HomeVideoParentEvent;
import com.dravitro.cufa.data.event.SavePlayerStateEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoChannelEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeVideoSearchActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoTabPagerAdapter;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.flowview.FloatingViewManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeVideoParentFragment extends BaseManagerFragment {
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.vp_data)
    ViewPager mViePager;
    @BindView(R.id.iv_quiz)
    ImageView ivQuiz;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    private List<VideoChannelEntity> mDatas;
    /**
     * Stays true until channel -2 is selected for the first time. That first selection follows the
     * default pick made in initTab, so it is not logged.
     */
    private boolean isfirstSelectRecommend = true;
    /**
     * Channel id of the selected tab. It stays 0 until initTab picks a default, so any event
     * posted before then carries 0.
     */
    private int mSubChannelId;
    private HomeVideoParentEvent homeVideoParentEve;
    /**
     * Set on entry to initTab, which makes it one-shot: the later of the timeout and the network
     * callback returns immediately.
     */
    private boolean isloadTab = false;
    /**
     * 首次页面加载超时
     */
    private Handler handler = new Handler();
    /**
     * Timeout path: a null entity makes initTab build the two fallback channels.
     */
    private Runnable loadOverTime = () -> {
        initTab(null);
    };

    public static HomeVideoParentFragment newInstance() {
        HomeVideoParentFragment fragment = new HomeVideoParentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video_parent, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // In little-display mode, llTop is pushed down by the status bar height, and both mTvBar
        // and tvBottom are hidden.
        if (AppConfig.is_little_display) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTop.getLayoutParams();
            layoutParams.setMargins(0, SystemUtil.getStatusBarHeight(mContext), 0, 0);
            llTop.setLayoutParams(layoutParams);
            mTvBar.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);

        } else {
            // Otherwise mTvBar is passed to setStatusBarHeight and tvBottom is shown.
            setStatusBarHeight(mTvBar);

            tvBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Paired with the detach in onInVisible.
        FloatingViewManager.get().attach(getActivity());

        //首次加载超过三秒停止页面加载，默认tab
        handler.postDelayed(loadOverTime, 3000);
        // The loading animation in flContainer stays until initTab calls setView(flContainer).
        ViewUtil.create().setAnimation(mContext, flContainer);
        // If this response arrives after the three-second timeout has already built the tabs,
        // isloadTab makes initTab ignore it.
        RequestUtil.create().getVideoChannel(entity -> {
            initTab(entity);
        });
    }

    /**
     * entity is null when called from the timeout. A null entity, null data or an empty list all
     * give the fallback list [-1 "关注", -2 "推荐"]. The pager then defaults to index 1, which for the
     * fallback list is channel -2.
     */
    private void initTab(BaseEntity<List<VideoChannelEntity>> entity) {
        if (isloadTab) {
            return;
        }
        isloadTab = true;
        ViewUtil.create().setView(flContainer);
        // Cancels the pending timeout so it does not run after the tabs exist.
        handler.removeCallbacks(loadOverTime);
        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
            mDatas = new ArrayList<>();
            mDatas.add(new VideoChannelEntity(-1, "关注"));
            mDatas.add(new VideoChannelEntity(-2, "推荐"));
        } else {
            mDatas = entity.getData();
        }
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        // Uses the child fragment manager, so the page fragments are nested under this fragment.
        HomeVideoTabPagerAdapter mPagerAdapter = new HomeVideoTabPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setData(mDatas);
        //变色
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(getActivity(), R.color.color_white_ffffff, R.color.color_white_80ffffff, R.dimen.s_15sp, R.dimen.s_15sp));
        //滚动条
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViePager);
        indicatorViewPager.setAdapter(mPagerAdapter);

        LayoutBar layoutBar = new LayoutBar(getActivity(), R.layout.layout_indicator_match_white_view);
        // The indicator bar is a fixed 19dp wide, converted to pixels.
        layoutBar.setWidth(DensityUtil.dp2px(mContext, 19f));
        indicatorViewPager.setIndicatorScrollBar(layoutBar);
        // The offscreen limit equals the channel count, so with 5 channels up to 5 pages on each
        // side stay created and none is recreated on swipe.
        mViePager.setOffscreenPageLimit(mDatas.size());
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                if (mDatas == null || mDatas.size() < currentItem) {
                    return;
                }
                // Reads the channel id of the newly selected page and broadcasts it before
                // logging.
                mSubChannelId = mDatas.get(currentItem).getChannel_id();
                homeVideoParentEve = new HomeVideoParentEvent();
                homeVideoParentEve.setmSubChannelId(mSubChannelId);
                EventBus.getDefault().post(homeVideoParentEve);
                // -2 and -1 are the ids of the fallback tabs. Any other id is logged under
                // dssHome_tabNormal with the tab's name.
                switch (mSubChannelId) {
                    case -2:
                        //首次加载，后台默认加载，不统计数据
                        if (isfirstSelectRecommend) {
                            isfirstSelectRecommend = false;
                        } else {
                            //推荐
                            RequestUtil.create().dessUpData("dssHome_tabRecommend");
                        }
                        break;
                    case -1:
                        //关注
                        RequestUtil.create().dessUpData("dssHome_tabFollow");
                        break;
                    default:
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("tabName", mDatas.get(currentItem).getName());
                        RequestUtil.create().dessUpDataEventMap("dssHome_tabNormal", hashMap);
                        break;
                }
            }
        });
        //默认为推荐，加载数据，不存入统计
        if (mDatas.size() > 1) {
            // With two or more channels, the second tab is selected without a scroll animation.
            // For the fallback list that is channel -2.
            mSubChannelId = mDatas.get(1).getChannel_id();
            indicatorViewPager.setCurrentItem(1, false);
        } else if (mDatas.size() > 0) {
            // With a single channel there is no index 1, so the id is set and posted here
            // directly.
            mSubChannelId = mDatas.get(0).getChannel_id();
            homeVideoParentEve = new HomeVideoParentEvent();
            homeVideoParentEve.setmSubChannelId(mSubChannelId);
            EventBus.getDefault().post(homeVideoParentEve);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingViewManager.get().attach(getActivity());
        // Re-announces the current channel each time this fragment becomes visible again.
        homeVideoParentEve = new HomeVideoParentEvent();
        homeVideoParentEve.setmSubChannelId(mSubChannelId);
        EventBus.getDefault().post(homeVideoParentEve);
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        FloatingViewManager.get().detach(getActivity());
        // Tells listeners which channel's player state to save when this fragment is hidden.
        SavePlayerStateEvent event = new SavePlayerStateEvent();
        event.setChannel_id(mSubChannelId);
        EventBus.getDefault().post(event);
    }

    @OnClick({R.id.iv_quiz, R.id.iv_publish})
    public void onClick(View view) {
        // isFastClick is keyed by view id; a rapid repeat tap on the same view is ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // iv_publish opens HomeVideoSearchActivity and logs dssHome_search.
            case R.id.iv_publish:
                HomeVideoSearchActivity.start(getActivity());
                //视频首页--搜索功能
                RequestUtil.create().dessUpData("dssHome_search");

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; start and end use the same name string, in onResume and onPause.
        MobclickAgent.onPageStart("com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls disDispose on both request helpers. It also removes the timeout so loadOverTime
        // cannot run after destruction.
        RequestUtil.create().disDispose();
        RequestManager.create().disDispose();
        handler.removeCallbacks(loadOverTime);
    }

    /**
     * Both this and setupFragmentComponent below are base-class hooks that this fragment leaves
     * empty, so no presenter is injected.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}

/*
 * Shows match channels as tabs over a ViewPager: on first visibility it fills mTabTitle from the
 * stored channel JSON, hands that list to a ChannelMatchAdapter and joins the tab strip and pager
 * through an IndicatorViewPager. initEvents uses the IndicatorViewPager built in onFirstVisible,
 * so it must run after it; it then keeps the selected tab bold. EventBus handlers on the main
 * thread either rebuild the adapter from freshly read channels, jump to the tab whose id matches
 * an event, or go back to the first tab. The more-channel button opens the channel editor or, when
 * Preferences.isAnony() is false, the login screen.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.ChannelChangeEvent;
import com.dravitro.cufa.data.event.SelectHomeMatchEvent;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.ui.activity.ChannelChangeActivity;
import com.dravitro.cufa.mvp.ui.activity.DataActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.ChannelMatchAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchParentFragment extends BaseManagerFragment {


    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    private IndicatorViewPager mIndicatorViewPager;
    private ChannelMatchAdapter mAdapter;
    /**
     * Shared with the adapter through setData in onFirstVisible and again when the adapter is
     * rebuilt; getData refills this same list object rather than replacing it.
     */
    private List<MatchLableEntity.ChannelListBean> mTabTitle;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_parent, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The list must exist before getData, because getData clears it in place.
        mTabTitle = new ArrayList<>();
        getData();
        mAdapter = new ChannelMatchAdapter(getChildFragmentManager());
        // Both selected and normal tab text use color_black, so tabs differ only in size
        // (tab_text_sel_size vs tab_text_nor_size) and in the bold style set in initEvents.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(getActivity(), R.color.color_black, R.color.color_black, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_size));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        LayoutBar layoutBar = new LayoutBar(getActivity(), R.layout.layout_indicator_match_red_view);
        // The indicator bar is fixed at 15dp, converted to pixels for the current screen density.
        layoutBar.setWidth(DensityUtil.dp2px(getActivity(), 15.0F));
        mIndicatorViewPager.setIndicatorScrollBar(layoutBar);
        mAdapter.setData(mTabTitle);
        mIndicatorViewPager.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one alive, so nearby channel pages are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(2);

    }

    /**
     * Replaces the list contents with whatever getDefaultChannels returns; an empty result leaves
     * an empty tab list.
     */
    public void getData() {
        mTabTitle.clear();
        if (mTabTitle.size() == 0) {
            mTabTitle.addAll(getDefaultChannels());
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        // Only bolds tab 0 when there is at least one channel, since with no channels there is no
        // tab to style.
        if (mTabTitle != null && mTabTitle.size() > 0)
            setTextTypeface(0, Typeface.BOLD);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Bolds the new tab before resetting the old one; for a move from tab 1 to tab 3,
                // tab 3 becomes bold and tab 1 normal.
                setTextTypeface(currentItemPosition, Typeface.BOLD);
                setTextTypeface(preItemPosition, Typeface.NORMAL);
            }
        });
    }

    private void setTextTypeface(int position, int style) {
        // Positions with no item view give null and are skipped, so styling an out-of-range tab
        // does nothing.
        TextView tab = (TextView) mIndicatorTablayout.getItemView(position);
        if (tab != null)
            tab.setTypeface(Typeface.defaultFromStyle(style));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.rl_more_channel, R.id.ll_data})
    public void onClick(View v) {
        // Repeated taps on the same view id within ClickUtil's interval are dropped.
        if (ClickUtil.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.rl_more_channel:
                // When Preferences.isAnony() returns false the login screen opens and the channel
                // editor does not.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(getActivity(), false);
                    return;
                }
                // With no channels loaded there is nothing to edit, so the tap is ignored.
                if (mTabTitle == null || mTabTitle.size() == 0)
                    return;
                // The "2" passed here is the same channel type that ChanglechangeEvent accepts
                // (getChannelType() == 2).
                ChannelChangeActivity.start(getActivity(), false, "2");
                break;
            case R.id.ll_data:
                DataActivity.start(getActivity(), false);
                break;
        }

    }


    /**
     * 获取频道列表, 用户频道为空时使用本地频道
     */
    private List<MatchLableEntity.ChannelListBean> getDefaultChannels() {
        List<MatchLableEntity.ChannelListBean> list = new ArrayList<>();
        String s = Preferences.getUserMatchLable();
        if (TextUtils.isEmpty(s)) {
            s = Preferences.getLocalMatchLable();
        }
        if (!StringUtil.isEmpty(s)) {
            list = new Gson()
                    .fromJson(s, new TypeToken<List<MatchLableEntity.ChannelListBean>>() {
                    }.getType());
        }

        return list == null ? new ArrayList<>() : list;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the default EventBus when its view is destroyed, so the
        // subscribers below stop receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChanglechangeEvent(ChannelChangeEvent event) {
        // Events for other channel types are ignored.
        if (event.getChannelType() == 2) {
            //更改频道数据
            if (event.getChangeType() == 1) {
                MatchLableEntity obj = (MatchLableEntity) event.getChangeObj();

            } else {
                // An empty channel id means the whole channel list changed: the list is reread
                // from preferences, a fresh adapter is set over it and the pager jumps to tab 0
                // without animation.
                if (TextUtils.isEmpty(event.getChannel_id())) {
                    getData();
                    mAdapter = new ChannelMatchAdapter(getChildFragmentManager());
                    mAdapter.setData(mTabTitle);
                    mIndicatorViewPager.setAdapter(mAdapter);
                    mIndicatorViewPager.setCurrentItem(0, false);
                } else {
                    // A non-empty id selects the tab with that id; null entries are skipped, no
                    // match leaves the current tab, and since the loop does not stop, the last
                    // matching tab wins.
                    for (int i = 0; i < mTabTitle.size(); i++) {
                        if (mTabTitle.get(i) != null) {
                            if (TextUtils.equals(mTabTitle.get(i).getId(), event.getChannel_id())) {
                                mIndicatorViewPager.setCurrentItem(i, false);
                            }
                        }
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMatch(SelectHomeMatchEvent event) {
        // Every SelectHomeMatchEvent sends the pager back to the first tab without animation,
        // whatever the event holds.
        mIndicatorViewPager.setCurrentItem(0, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visible period
        // is reported as one page view.
        MobclickAgent.onPageStart("com.dravitro.cufa.mvp.ui.fragment.MatchParentFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("com.dravitro.cufa.mvp.ui.fragment.MatchParentFragment");
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}

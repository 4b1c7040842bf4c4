/*
 * Builds a home screen with a two-tab pager under a search bar whose hint text cycles through hot
 * search words. On first visibility the fixed tab list is filled, handed to the adapter and bound
 * to the indicator through IndicatorViewPager, and a hot-word request is sent. getHotListSuccess
 * pairs the words into the mAdvertisements array and starts HandlerMsg, which shows one entry
 * every eight seconds on the TextSwitcher and keeps the shown text in mSearchContent. Tapping the
 * search bar opens SearchActivity with the first word of the shown entry. Event bus messages can
 * replace the words or ask for a fresh request, and onDestroy drops pending handler messages.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.HotSearEvent;
import com.dravitro.cufa.data.event.RefreshSearchEvent;
import com.dravitro.cufa.di.component.DaggerIndexFrgmComponent;
import com.dravitro.cufa.di.module.IndexFrgmModule;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.IndexTabEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.presenter.IndexFrgmPresenter;
import com.dravitro.cufa.mvp.ui.activity.SearchActivity;
import com.dravitro.cufa.mvp.ui.adapter.ParentIndexAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentIndexFragment extends BaseManagerFragment<IndexFrgmPresenter> implements IndexFrgmContract.View {
    @BindView(R.id.ts_search_content)
    TextSwitcher mTsSearchContent;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    private List<IndexTabEntity> mTabTitle;
    private ParentIndexAdapter mAdapter;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * Message code of the rotation loop; pending messages with this code are removed before each
     * new word list is applied, so two loops never advance the counter at once.
     */
    private final int HOME_AD_RESULT = 1;
    private String[] mAdvertisements;
    /**
     * Set once a non-empty hot-word list has arrived; while true, onVisible and RefreshSearchEvent
     * stop requesting the list again.
     */
    private boolean isSearch;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * HandlerMsg reads this instance's mAdvertisements and mSwitcherCount.
     */
    private Handler mHandler = new HandlerMsg();
    /**
     * Plain text of the entry now on screen, read by getSearchContent; it stays null until the
     * first rotation step runs.
     */
    private String  mSearchContent;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexFrgmComponent.builder()
                .appComponent(appComponent)
                .indexFrgmModule(new IndexFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parent_index, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mTvBar);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The list must be filled before it reaches the adapter and before setOffscreenPageLimit
        // reads its size below.
        mTabTitle = new ArrayList<>();
        getData();
        mAdapter = new ParentIndexAdapter(getChildFragmentManager());
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(getActivity(), R.color.color_black, R.color.color_a5, R.dimen.s_17sp, R.dimen.s_17sp));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        // The adapter receives this same list instance, so it sees the tabs added by getData.
        mAdapter.setData(mTabTitle);
        mIndicatorViewPager.setAdapter(mAdapter);
        getSearchHotTitleList();
        mTsSearchContent.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(ZYApplication.getContext());
                t.setTextSize(13);
                t.setSingleLine(true);
                t.setEllipsize(TextUtils.TruncateAt.END);

                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setHeight(DensityUtil.dp2px(ZYApplication.getContext(), 28));
                t.setTextColor(Color.parseColor("#6B6D77"));
                return t;
            }
        });
        // The page-change callback bolds the newly selected tab title and resets the previous one,
        // so only the current title is bold.
        mIndicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            setTextTypeface(currentItem, Typeface.BOLD);
            setTextTypeface(preItem, Typeface.NORMAL);
        });
        // With the two tabs from getData this sets a limit of 1, which keeps the other page alive
        // while one is shown.
        mViewPager.setOffscreenPageLimit(mTabTitle.size()-1);
        mViewPager.setCurrentItem(0);
        // The listener fires only on page changes, so the first tab is made bold here by hand.
        setTextTypeface(0, Typeface.BOLD);
    }

    private void setTextTypeface(int position, int bold) {
        TextView itemView = (TextView) mIndicatorTablayout.getItemView(position);
        // Positions with no item view are skipped instead of failing on the cast result.
        if (itemView != null) {
            itemView.setTypeface(Typeface.defaultFromStyle(bold));
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshes the hot words each time the fragment becomes visible, until one non-empty list
        // has loaded.
        if (mPresenter != null&&!isSearch){
            getSearchHotTitleList();
        }

    }

    @Override
    public void setStatusBarHeight(TextView statusBar) {
        if (statusBar==null){
            return;
        }
        // The height always follows the status bar, but the bar is only made visible on API 19 and
        // above.
        statusBar.setHeight(SystemUtil.getStatusBarHeight(getActivity()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBar.setVisibility(View.VISIBLE);
        }
    }

    public void getData() {
        // Clearing first means repeated calls leave exactly the two tabs instead of appending
        // more.
        mTabTitle.clear();
        mTabTitle.add(new IndexTabEntity("推荐",1));
        mTabTitle.add(new IndexTabEntity("社区",2));
    }

    @Override
    public void getListSuccess(ChannelHeadEntity entity, boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void loadState(int loadState) {

    }

    @Override
    public void isLoadCache(boolean isLoadCache) {

    }

    @Override
    public void loadFinish(boolean isFinsh) {

    }

    @Override
    public void setData(@Nullable Object date) {

    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    private void getSearchHotTitleList() {
        RequestUtil.create().hotSearch("", new BaseDataCallBack<SearchHotEntity>() {
            @Override
            public void getData(BaseEntity<SearchHotEntity> data) {
                // Only a non-null reply with code 0 is applied; any other reply leaves the current
                // rotation running untouched.
                if (data != null && data.getCode() == 0) {
                    SearchHotEntity data1 = data.getData();
                    // Pending rotation is cancelled before the new list is applied; if the reply
                    // body is null, getHotListSuccess does nothing and the rotation stays stopped.
                    mHandler.removeMessages(HOME_AD_RESULT);
                    getHotListSuccess(data1);
                }
            }
        });
    }

    @Override
    public void getHotListSuccess(SearchHotEntity data) {
        if (data != null) {
            List<String> hotwords = data.getHotwords();
            if (hotwords != null && hotwords.size() > 0) {
                isSearch = true;
                // The array holds half the word count rounded up, one slot per pair: 5 words give
                // 3 entries, 4 words give 2.
                mAdvertisements = new String[hotwords.size() % 2 != 0 ? (hotwords.size() / 2) + 1 : hotwords.size() / 2];

                List<String> hotTitles=new ArrayList<>();
                int index=0;
                // The body advances i a second time, so each pass takes two words; for words a, b,
                // c this yields "a | b" and then "c" on its own.
                for (int i=0;i<hotwords.size();i++){
                    String hotTitle;
                    String s = hotwords.get(i);
                    i++;
                    if (i<hotwords.size()){
                        hotTitle=s+" | "+hotwords.get(i);
                    }else {
                        hotTitle=s;
                    }
                    hotTitles.add(hotTitle);
                }
                for (int i = 0; i < hotTitles.size(); i++) {
                    mAdvertisements[i] = hotTitles.get(i);
                }
                // Starts the rotation at once; each handled message then schedules the next one.
                mHandler.sendEmptyMessage(HOME_AD_RESULT);
            }
        }
    }

    int mSwitcherCount = 0;
    @SuppressLint("HandlerLeak")
    public class HandlerMsg extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HOME_AD_RESULT) {
                // The modulo wraps the ever-growing counter; with 3 entries, counts 0 to 5 show
                // entries 0, 1, 2, 0, 1, 2.
                String advertisement = mAdvertisements[mSwitcherCount % (mAdvertisements.length)];
                Spanned fromHtml;
                // The two-argument Html.fromHtml exists from API 24; older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromHtml = Html.fromHtml(advertisement, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    fromHtml = Html.fromHtml(advertisement);
                }
                mSearchContent = fromHtml.toString();
                try {
                    mTsSearchContent.setText(fromHtml);
                } catch (Exception e) {
                }
                mSwitcherCount++;
                mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 8 * 1000);
            }
        }
    }

    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        // ClickUtil.isFastClick filters rapid repeat taps on the same view id before the switch
        // runs.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_search:
                    SearchActivity.start(getActivity(),getSearchContent());
                    break;
            }
        }
    }

    private String getSearchContent(){
        // Returns the text before the first " |", so "a | b" becomes "a"; a single word, an empty
        // string or null is returned unchanged.
        if (!TextUtils.isEmpty(mSearchContent)&&mSearchContent.contains(" |")){
            return mSearchContent.substring(0,mSearchContent.indexOf(" |"));
        }
        return mSearchContent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HotSearEvent(HotSearEvent mEvent) {
        // Stops the running loop before the event's list restarts it, so only one loop posts
        // messages.
        mHandler.removeMessages(HOME_AD_RESULT);
        getHotListSuccess(mEvent.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSearchEvent(RefreshSearchEvent mRefreshEvent) {
        if (!isSearch) {
            getSearchHotTitleList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, which ends the eight-second
        // loop so it no longer updates views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void linkToCommunity(boolean smoothScroll){
        // mIndicatorViewPager is null until onFirstVisible has run; index 1 is the second tab from
        // getData.
        if (mIndicatorViewPager!=null){
            mIndicatorViewPager.setCurrentItem(1,smoothScroll);
        }
    }
}

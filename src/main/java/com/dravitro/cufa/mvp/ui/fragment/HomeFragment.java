/*
 * Shows one channel's list of video and news items in an XRecyclerView through
 * HomeFragmentAdapter, and rotates hot search words on a handler timer. Channel id, type and label
 * travel in the arguments set by newInstance and are read back in onCreate. onFirstVisible builds
 * the adapter and asks the presenter for page 1; for channel "1" it first replays the SQLite
 * cache. The presenter answers through getListSuccess and loadFinish: a refresh replaces mDatas
 * and the adapter's extra sections, a load-more appends, and both then splice presenter-built
 * items into the list. EventBus events either trigger a refresh or patch the adapter in place.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.HotSearEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.data.event.TimPlayingMatchInfoEvent;
import com.dravitro.cufa.di.component.DaggerHomeFrgmComponent;
import com.dravitro.cufa.di.module.HomeFrgmModule;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BannerShowEntity;
import com.dravitro.cufa.mvp.model.entity.HomeHotAreaTeamAreaEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.HotPlayVideoNumEntity;
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDataEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.HomeFrgmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.HomeFragmentAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GsonUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseManagerFragment<HomeFrgmPresenter>
        implements HomeFrgmContract.View, XRecyclerView.LoadingListener {
    /**
     * Bundle keys shared by newInstance and onCreate; CHANNEL_ID is also the key for the channel
     * in the extra request parameters built in initData.
     */
    private static final String CHANNEL_ID = "channel_id";
    private static final String CHANNEL_TYPE = "channel_type";
    private static final String CHANNEL_LABLE = "channel_label";
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_new_notice)
    RoundTextView mTvNewNotice;
    /**
     * Item list held by the adapter. A refresh replaces it and hands the new list over through
     * setDatas, a load-more appends to it, and setInsertDatas adds to it in place.
     */
    private List<VideoEntity> mDatas;
    /**
     * Items seen so far, used to count how many items a refresh brought that were not seen before.
     * It is seeded on the first refresh and only grows after that.
     */
    private List<VideoEntity> mLastDatas;
    /**
     * Pinned items from the latest refresh; their count is where setInsertDatas starts placing
     * inserts.
     */
    private List<VideoEntity> mTopData;
    /**
     * Extra items built by the presenter on each refresh; the is_insert flag on each one keeps it
     * from being placed twice.
     */
    private List<VideoEntity> mInsertDatas;
    private HomeFragmentAdapter mHomeFragmentAdapter;
    private final int HOME_AD_RESULT = 1;
    private final int HOME_NEW_INFO_WHAT = 2;
    /**
     * Grows on every rotation tick and is taken modulo mAdvertisements.length, so it never has to
     * be reset.
     */
    private int mSwitcherCount = 0;
    private String[] mAdvertisements;
    private String mChannelId = "1";
    private String mChannelType = "1";
    private String mSearchContent;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page requested by the next load-more. It starts at 2 because the first load asks for page 1,
     * and each response then overwrites it with the page that response reports.
     */
    private int mPage = 2;
    private int mLabel;
    /**
     * Becomes true once a non-empty hot word list has arrived; after that, refresh and load-more
     * stop requesting hot words.
     */
    private boolean isSearch;

    /**
     * Channel data goes into the arguments bundle, which the framework restores when it recreates
     * the fragment; onCreate reads it back from there.
     */
    public static HomeFragment newInstance(String channelId, String channelType, int label) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_ID, channelId);
        bundle.putString(CHANNEL_TYPE, channelType);
        bundle.putInt(CHANNEL_LABLE, label);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without any arguments the fragment falls back to channel "1", the only channel that uses
        // the cache. With arguments, a missing key yields null for the strings and 0 for the
        // label.
        mChannelId = args != null ? args.getString(CHANNEL_ID) : "1";
        mChannelType = args != null ? args.getString(CHANNEL_TYPE) : "1";
        mLabel = args != null ? args.getInt(CHANNEL_LABLE) : 0;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeFrgmComponent.builder()
                .appComponent(appComponent)
                .homeFrgmModule(new HomeFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The new-items notice starts hidden, and the channel's request parameters, with sub
        // channel fixed at "0", are handed to the base class.
        mTvNewNotice.setVisibility(View.GONE);
        Map<String, String> netExtr = new HashMap<>();
        netExtr.put(CHANNEL_ID, mChannelId);
        netExtr.put("sub_channel_id", "0");
        netExtr.put("type", mChannelType);
        setNetExtr(netExtr);
    }

    @OnClick(R.id.fl_container)
    public void onClick(View view) {
        // Repeated taps on the same view id are dropped. A tap on the container that showLoading
        // and loadState pass to ViewUtil retries the first page.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                onRefresh();
                break;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // An existing list is kept, and the adapter is built on this same instance so the two stay
        // in step until the next refresh.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mHomeFragmentAdapter = new HomeFragmentAdapter(getActivity(), mDatas, mChannelId, mChannelType);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mHomeFragmentAdapter);
        // Cached data is passed to the presenter before the network request, so channel "1" can
        // show content while page 1 is still loading.
        if (TextUtils.equals(mChannelId, "1")) {
            isLoadCache(true, true);
        }
        if (mPresenter != null) {
            mPresenter.getHomeList(mChannelId, mChannelType, 1, true);
        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads only when the list is still empty, for example after a failed first load. Before
        // onFirstVisible, mDatas is null and nothing happens.
        if (mDatas != null && mDatas.size() <= 0) {
            if (mPresenter != null) {
                if (!isSearch) {
                    mPresenter.getSearchHotTitleList();
                }
                mPresenter.getHomeList(mChannelId, mChannelType, 1, true);
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            if (!isSearch) {
                mPresenter.getSearchHotTitleList();
            }
            mPresenter.getHomeList(mChannelId, mChannelType, 1, true);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            if (!isSearch) {
                mPresenter.getSearchHotTitleList();
            }
            // isRefresh false makes getListSuccess append, and mPage comes from the previous
            // response.
            mPresenter.getHomeList(mChannelId, mChannelType, mPage, false);
        }
    }

    @Override
    public void getHotListSuccess(SearchHotEntity data) {
        if (data != null) {
            List<String> hotwords = data.getHotwords();
            if (hotwords != null && hotwords.size() > 0) {
                isSearch = true;
                // Words are paired two per slot, so the slot count is size/2 rounded up. For
                // example, 5 words give 3 slots: "w0 | w1", "w2 | w3" and "w4".
                int len = hotwords.size() % 2 != 0 ? hotwords.size() / 2 + 1 : hotwords.size() / 2;
                mAdvertisements = new String[len];
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < hotwords.size(); i += 2) {
                    String str1 = hotwords.get(i);
                    if (i + 1 < hotwords.size()) {
                        String str2 = hotwords.get(i + 1);
                        strings.add(str1 + " | " + str2);
                    } else {
                        strings.add(str1);
                    }
                }
                for (int i = 0; i < strings.size(); i++) {
                    mAdvertisements[i] = strings.get(i);
                }
                // Any pending tick is removed before sending, so only one rotation chain is ever
                // queued.
                mHandler.removeMessages(HOME_AD_RESULT);
                mHandler.sendEmptyMessage(HOME_AD_RESULT);
            }
        }
    }

    @Override
    public void getListSuccess(HomeListEntity homeListEntity, boolean isRefresh, boolean isCache) {
        if (homeListEntity != null) {
            // Stored before any other checks, so the next load-more asks for the page this
            // response reports even when newsinfo is null.
            mPage = homeListEntity.getPage();
            List<VideoEntity> newsinfo = homeListEntity.getNewsinfo();
            if (newsinfo != null) {
                int number = 0;
                if (isRefresh) {
                    // On the first refresh the seen list comes from the cache if the cache has
                    // items. Otherwise it is this response itself, and then nothing counts as new.
                    if (mLastDatas == null) {
                        HomeListEntity cacheData = SQLiteManager.getCacheData();
                        if (cacheData != null && cacheData.getNewsinfo() != null && cacheData.getNewsinfo().size() > 0) {
                            mLastDatas = cacheData.getNewsinfo();
                        } else {
                            mLastDatas = newsinfo;
                        }
                    }
                    // An item counts as new when equals finds no match in mLastDatas, and pinned
                    // items are not counted. Example: cache holds A,B and the response is A,C,D
                    // with D pinned; number is 1 and mLastDatas becomes A,B,C,D.
                    for (int i = 0; i < newsinfo.size(); i++) {
                        if (!mLastDatas.contains(newsinfo.get(i))) {
                            if (!newsinfo.get(i).isIs_top()) {
                                number += 1;
                            }
                            mLastDatas.add(newsinfo.get(i));
                        }
                    }
                    // Only network responses post the new-item count; cache replays post nothing.
                    if (!isCache) {
                        Message mess = Message.obtain();
                        mess.what = HOME_NEW_INFO_WHAT;
                        mess.arg1 = number;
                        mHandler.sendMessage(mess);
                    }
                    List<BannerShowEntity> big = homeListEntity.getBigshow();
                    List<MatchEntity> matchs = homeListEntity.getMatchs();
                    // The cache is rewritten only for channel "1" and only when the response has
                    // items, banners or matches, so an empty response never replaces a useful
                    // cache.
                    if ((newsinfo != null && newsinfo.size() != 0)
                            || (big != null && big.size() != 0)
                            || (matchs != null && matchs.size() != 0)) {
                        if (isRefresh) {
                            if (TextUtils.equals(mChannelId, "1")) {
                                SQLiteManager.deleteAndSaveCache(GsonUtil.toJson(homeListEntity));
                            }
                        }
                    }
                }
                // A refresh replaces the list and collects the pinned items that setInsertDatas
                // counts past.
                if (isRefresh) {
                    mDatas = newsinfo;
                    mTopData = new ArrayList<>();
                    for (VideoEntity entity : newsinfo) {
                        if (entity.isIs_top()) {
                            mTopData.add(entity);
                        }
                    }
                    List<BannerShowEntity> big = homeListEntity.getBigshow();
                    List<MatchEntity> matchs = homeListEntity.getMatchs();
                    List<MatchDataEntity> matchIconList = homeListEntity.getMatchIconList();
                    List<BannerShowEntity> poster = homeListEntity.getPoster();
                    List<HotVideoListEntity> hotVideoList = homeListEntity.getHotVideoList();
                    List<HotSpecialListEntity> hotNewSpecialList = homeListEntity.getHotNewSpecialList();
                    List<HotOctopusListEntity> hotZyList = homeListEntity.getHotZyList();
                    HotPlayVideoNumEntity hotPlayVideoNum = homeListEntity.getHotPlayVideoNum();
                    HomeHotAreaTeamAreaEntity homeHotAreaTeamAreaEntity =
                            new HomeHotAreaTeamAreaEntity(homeListEntity.getHotArea(), homeListEntity.getHotTeamArea());
                    // Insert candidates are rebuilt from the hot area, team area, video, special
                    // and hot sections of this response.
                    if (mPresenter != null) {
                        mInsertDatas = mPresenter.setInsertDatas(homeHotAreaTeamAreaEntity, hotVideoList,
                                hotNewSpecialList, hotZyList);
                    }
                    mHomeFragmentAdapter.setDatas(mDatas, big, matchs, matchIconList, hotPlayVideoNum, poster,
                            hotVideoList, hotNewSpecialList, hotZyList, homeHotAreaTeamAreaEntity);
                } else {
                    // Load-more keeps the pinned list and insert candidates from the last refresh,
                    // so any candidate skipped earlier for lack of room can be placed now.
                    mDatas.addAll(newsinfo);
                }
                setInsertDatas();
                mHomeFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadFinish(boolean isRefresh, boolean hasMore) {
        if (isRefresh || !hasMore) {
            mRecyclerView.refreshEndComplete();
        } else {
            mRecyclerView.loadEndLine();
        }
    }

    @Override
    public void isLoadCache(boolean isUePager, boolean isRefresh) {
        // isUePager false means nothing is replayed from the cache, and the list only shows its
        // end line.
        if (isUePager) {
            HomeListEntity cacheData = SQLiteManager.getCacheData();
            if (mPresenter != null) {
                mPresenter.getJsonData(cacheData, mChannelId, true, true, isRefresh);
            }
        } else {
            mRecyclerView.loadEndLine();
        }
    }

    @Override
    public void showLoading() {
        // The loading animation is shown only over an empty list, so a refresh of a filled list
        // leaves the content visible.
        if (mDatas == null || mDatas.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    @Override
    public void loadState(int type) {
        // States 0, 1 and 2 go to ViewUtil only while the list is empty. Any other state, or any
        // non-empty list, calls the single-argument setView.
        if (mDatas == null || mDatas.size() == 0) {
            if (type == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * Places candidates in order: each one goes 4 slots after the previous insert, or after the
     * pinned items for the first. The one right after the team area candidate goes 2 slots after.
     * Example with 2 pinned items, 20 items and candidates X, team area Y, and Z: X goes to 6, Y
     * to 11 and Z to 14. A candidate is skipped while the list is too short.
     */
    private void setInsertDatas() {
        if (mDatas != null && mInsertDatas != null && mTopData != null) {
            int number = mTopData.size();
            int index = -1;
            for (int i = 0; i < mInsertDatas.size(); i++) {
                VideoEntity entity = mInsertDatas.get(i);
                if (index == -1) {
                    // Only the first candidate with news_stype "0010" and the team area flag sets
                    // index.
                    if (TextUtils.equals("0010", entity.getNews_stype())
                            && entity.isIs_teamarea()) {
                        index = i;
                    }
                }
                // the item right after the team area goes in closer than the usual spacing
                int inser = 4;
                if (index != -1 && i == index + 1) {
                    inser = 2;
                }
                // The size check keeps the add position within 0..size. The flag set on the entity
                // lets a later call, after a load-more, skip candidates already placed.
                if (mDatas.size() >= inser + number && !entity.isIs_insert()) {
                    entity.setIs_insert(true);
                    mDatas.add(inser + number, entity);
                    number = inser + number + 1;
                }
            }
        }
    }


    /**
     * Scrolls to the top and calls manualHideView on the list.
     */
    public void refreshDataSource() {
        moveToPosition(0);
        mRecyclerView.manualHideView();
    }

    private void moveToPosition(int item) {
        mRecyclerView.scrollToPosition(item);
        // scrollToPositionWithOffset with offset 0 aligns the item with the top edge, not merely
        // bringing it into view.
        mLinearLayoutManager.scrollToPositionWithOffset(item, 0);
    }


    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment.
     */
    private Handler mHandler = new HandlerMsg();

    @SuppressLint("HandlerLeak")
    public class HandlerMsg extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HOME_AD_RESULT:
                    Spanned spanned;
                    // Each tick takes the next slot, wrapping around. With 3 slots the counts
                    // 0,1,2,3 pick slots 0,1,2,0. The HTML is reduced to plain text in
                    // mSearchContent, and the tick re-posts itself every 8000 ms until its
                    // messages are removed.
                    String home_str = mAdvertisements[mSwitcherCount % mAdvertisements.length];
                    // From API 24 on, fromHtml takes a mode flag; older versions use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = Html.fromHtml(home_str, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spanned = Html.fromHtml(home_str);
                    }
                    mSearchContent = spanned.toString();
                    mSwitcherCount++;
                    mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 8000);
                    break;
                case HOME_NEW_INFO_WHAT:
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every queued message ends the rotation chain once the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Login and logout reload only once the adapter exists, that is, after onFirstVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent loginEvent) {
        if (mHomeFragmentAdapter != null) {
            onRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent outEvent) {
        if (mHomeFragmentAdapter != null) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HotPlayVideoNumEntity(TimPlayingMatchInfoEvent event) {
        HotPlayVideoNumEntity hotPlayVideoNumEntity = event.getHotPlayVideoNumEntity();
        if (event != null && hotPlayVideoNumEntity != null) {
            if (mHomeFragmentAdapter != null) {
                mHomeFragmentAdapter.upPlayMatchData(hotPlayVideoNumEntity);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimMatchInfoEvent(TimMatchInfoEvent event) {
        TimMatchInfoEntity timMatchInfoEntity = event.getTimMatchInfoEntity();
        if (event != null && timMatchInfoEntity != null) {
            if (mHomeFragmentAdapter != null) {
                mHomeFragmentAdapter.upData(event.getTimMatchInfoEntity());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (event != null) {
            if (mHomeFragmentAdapter != null) {
                mHomeFragmentAdapter.refreshOctopusDatas(event);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HotSearEvent(HotSearEvent event) {
        mHandler.removeMessages(HOME_AD_RESULT);
        getHotListSuccess(event.getData());

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HomeFragment.class.getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HomeFragment.class.getName());
    }

}

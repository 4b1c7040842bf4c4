/*
 * Shows a paged video list for one channel in an XRecyclerView, with the injected
 * MatchVideoFrgmPresenter fetching pages and reporting back through getListSuccess, loadFinish,
 * showLoading and loadState. Page 1 is requested with refresh set, which replaces the list;
 * load-more asks for mPage, which every successful response overwrites. fl_container carries the
 * loading, empty and error views and reloads page 1 when tapped. When the auto-play setting equals
 * 1 the adapter's play position is set to 0 after a refresh and to the idle position after
 * scrolling. onFirstVisible creates the adapter that initEvents uses, so it must run first.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravitro.cufa.di.component.DaggerMatchVideoFrgmComponent;
import com.dravitro.cufa.di.module.MatchVideoFrgmModule;
import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.MatchVideoFrgmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MatchVideoFragmentAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class MatchVideoFragment extends BaseManagerFragment<MatchVideoFrgmPresenter> implements MatchVideoFrgmContract.View
        , XRecyclerView.LoadingListener, XRecyclerView.ScrollListener, XRecyclerView.ScrollIdleListener {
    private static final String MATCH_ID = "match_id";
    private static final String CHANNEL_TYPE = "channel_type";
    /**
     * Defaults are used when no arguments are given; the arguments replace only mChannelType and
     * mMatchId.
     */
    private String mChannelType = "2";
    private String mChannelId = "2";
    private String mSubChannelId = "0";
    private String mMatchId = "1";
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private List<VideoEntity> mDatas;
    /**
     * Starts at 2 because page 1 comes from the refresh call; after each successful response it
     * holds the page number from that response.
     */
    private int mPage = 2;//加载更多 下一页数据
    private LinearLayoutManager mLinearLayoutManager;
    private MatchVideoFragmentAdapter mMatchFragmentAdapter;

    /**
     * Values are stored in the arguments Bundle, so they survive the fragment being recreated and
     * are read back in onCreate.
     */
    public static MatchVideoFragment newInstance(String channelType, String matchId) {
        MatchVideoFragment fragment = new MatchVideoFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL_TYPE, channelType);
        args.putString(MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so an arguments Bundle without
            // these keys sets the fields to null instead of keeping the defaults.
            mChannelType = getArguments().getString(CHANNEL_TYPE);
            mMatchId = getArguments().getString(MATCH_ID);

        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view of MatchVideoFrgmModule and
        // injects mPresenter.
        DaggerMatchVideoFrgmComponent
                .builder()
                .appComponent(appComponent)
                .matchVideoFrgmModule(new MatchVideoFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the same channel_id, sub_channel_id and type used for list requests into a map
        // handed to setNetExtr.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel_id", mChannelId);
        map.put("sub_channel_id", mSubChannelId);
        map.put("type", mChannelType);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // An existing list is kept, so data from an earlier load is not dropped.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mMatchFragmentAdapter = new MatchVideoFragmentAdapter(getActivity(), mDatas, "1");
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mMatchFragmentAdapter);
        // The first request asks for page 1 with refresh set, so the response replaces the list.
        if (mPresenter != null)
            mPresenter.getHomeList(mChannelId, mSubChannelId, mChannelType, 1, true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Later visits retry page 1 only when the list exists but is empty; before onFirstVisible
        // mDatas is null and nothing is requested.
        if (mDatas != null && mDatas.size() <= 0) {
            if (mPresenter != null)
                mPresenter.getHomeList(mChannelId, mSubChannelId, mChannelType, 1, true);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setScrollIdleListener(this);
        mRecyclerView.setScrollListener(this);
        mMatchFragmentAdapter.setPlayCompletedCallback(new MatchVideoFragmentAdapter.OnPlayCompletedCallback() {


        });

    }


    @OnClick(R.id.fl_container)
    public void OnClick(View v) {
        if (ClickUtil.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.fl_container:
                // Tapping the status container reloads page 1 from the start.
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null)
            mPresenter.getHomeList(mChannelId, mSubChannelId, mChannelType, 1, true);
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null)
            mPresenter.getHomeList(mChannelId, mSubChannelId, mChannelType, mPage, false);

    }

    @Override
    public void getListSuccess(HomeListEntity entity, boolean isfresh) {
        if (entity == null)
            return;
        // The page is taken from the response before newsinfo is checked, so even a response with
        // no items moves mPage.
        mPage = entity.getPage();
        List<VideoEntity> newsinfo = entity.getNewsinfo();
        if (newsinfo != null) {
            if (isfresh) {
                // Refresh swaps in the response list itself and resets the auto-play position to
                // the top.
                mDatas = newsinfo;
                setPosition(0);
                mMatchFragmentAdapter.setData(mDatas);
            } else {
                mDatas.addAll(newsinfo);
                // The inserted range starts at the old size; with 10 items and 5 new ones, size
                // becomes 15 and items 10 to 14 are announced.
                mMatchFragmentAdapter.notifyItemRangeInserted(mDatas.size() - newsinfo.size(), newsinfo.size());

            }
        }

        // After the update an empty adapter shows state 2; a null entity returns earlier and skips
        // this.
        if (mMatchFragmentAdapter != null && mMatchFragmentAdapter.getItemCount() == 0) {
            loadState(2);
        }

    }


    @Override
    public void loadFinish(boolean isrefresh, boolean last) {
        // The end-of-list line is shown only for a load-more that reached the last page; every
        // other finish just ends the refresh or load animation.
        if (!isrefresh && last) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void showLoading() {
        // The loading animation appears only when nothing is shown, so load-more does not cover
        // the list.
        if (mDatas == null || mDatas.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }


    @Override
    public void loadState(int state) {
        // With data present the single-argument setView runs whatever the state; without data,
        // states 0, 1 and 2 go to their own view and any other value falls back to the
        // single-argument call.
        if (mDatas != null && mDatas.size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {

            if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    /**
     * Scrolls back to the top and then calls the recycler view's manualHideView.
     */
    public void refreshDataSource() {
        moveToPosition(0);
        mRecyclerView.manualHideView();


    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void setPosition(int position) {
        //是否是wifi下自动播放
        if (Preferences.getSettingWifiAutoPlay() == 1)
            mMatchFragmentAdapter.setPosition(position);
    }

    /**
     * The second call pins item n to the top edge with a zero offset, which scrollToPosition alone
     * does not ensure.
     */
    private void moveToPosition(int n) {
        mRecyclerView.scrollToPosition(n);
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
    }


    @Override
    public void onIdlePosition(int position) {
        if (Preferences.getSettingWifiAutoPlay() == 1) {// 为自动播放
            // Position 0 is skipped here because a refresh already sets it; other idle positions
            // become the play position and the whole list is rebound.
            if (position > 0) {
                setPosition(position);
                mMatchFragmentAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onPosition(int position) {

    }


}

/*
 * Shows the home channel feed in a RecyclerView, through an MVP presenter injected by Dagger.
 * initData passes fixed request parameters to the base class. On first visibility the fragment
 * creates the adapter over an empty list and asks the presenter for the channel "1" list;
 * pull-to-refresh and taps on the status container repeat that request. The presenter answers
 * through getListSuccess, which refills mDatas and hands the raw sections to the adapter, and
 * through loadState, which picks the placeholder for mFlContainer while the list is empty.
 * Main-thread EventBus subscribers update the adapter on login, logout, match updates and follow
 * changes.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.data.event.TimPlayingMatchInfoEvent;
import com.dravitro.cufa.di.component.DaggerIndexFrgmComponent;
import com.dravitro.cufa.di.module.IndexFrgmModule;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadBean;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SlideShowEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.presenter.IndexFrgmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.IndexFragmentAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.MyLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseManagerFragment<IndexFrgmPresenter> implements IndexFrgmContract.View {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * The adapter receives mDatas in onFirstVisible, so later loads clear and refill this same
     * list instead of replacing it. mTopData holds the rows built by the presenter.
     */
    private List<ChannelHeadBean> mDatas, mTopData;
    private MyLinearLayoutManager mLinearLayoutManager;
    /**
     * Fixed values: every request here uses channel "1", and initData sends type "1".
     */
    private String mChannelId = "1", mChannelType = "1";
    private IndexFragmentAdapter indexFragmentAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view; inject then
        // assigns mPresenter.
        DaggerIndexFrgmComponent
                .builder()
                .appComponent(appComponent)
                .indexFrgmModule(new IndexFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置参数
        Map<String, String> map = new HashMap<>();
        map.put("channel_id", mChannelId);
        // sub_channel_id is always "0"; the other two values come from the fixed fields.
        map.put("sub_channel_id", "0");
        map.put("type", mChannelType);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The list must exist before the adapter is built around it.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        indexFragmentAdapter = new IndexFragmentAdapter(getActivity(), mDatas, getChildFragmentManager());
        mRecyclerView.setAdapter(indexFragmentAdapter);
        // Without an injected presenter, nothing is requested and the loading animation is not
        // started.
        if (mPresenter != null) {
            onloadStart();
            mPresenter.getHomeList(mChannelId, true);
        }
        // The refresh indicator is finished as soon as the request is issued, not when results
        // arrive.
        refreshLayout.setOnRefreshListener(refresh -> {
            if (mPresenter != null) {
                mPresenter.getHomeList(mChannelId, true);
                refresh.finishRefresh();
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // On later visibility the list is re-requested only if it is still empty, for example
        // after a failed first load.
        if (mDatas != null && mDatas.size() <= 0 && mPresenter != null) {
            mPresenter.getHomeList(mChannelId, true);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void getListSuccess(ChannelHeadEntity bean, boolean isRefresh, boolean isLoadCache) {
        // Results are applied only for refresh loads that carry news info; other calls leave the
        // list unchanged.
        if (bean != null && bean.getChannelNews().getNewsinfo() != null && isRefresh) {
            List<SlideShowEntity> lunboList = bean.getSlideShow();
            List<ChannelHeadEntity.RecentMatchBean> recentMatch = bean.getRecentMatch();
            ChannelHeadEntity.TodayMatchBean todayMatchEntity = bean.getTodayMatch();
            List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> newsinfo = bean.getChannelNews().getNewsinfo();
            List<ChannelHeadEntity.ZyListBean> zyList = bean.getZyList();
            ChannelHeadEntity.TabsTitle tabs_title = bean.getTabs_title();
            if (mPresenter != null) {
                // The presenter flattens the slideshow, matches, news and zy list into the row
                // list.
                mTopData = ((IndexFrgmPresenter) mPresenter).setDatas(lunboList, recentMatch, todayMatchEntity, newsinfo, zyList);
            }
            if (mDatas != null && mDatas.size() > 0) {
                // Once cleared, the list is empty, so the addAll at index 0 below works the same
                // as appending.
                mDatas.clear();
            }
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            mDatas.addAll(0, mTopData);
            //设置适配器
            indexFragmentAdapter.setDatas(mDatas, lunboList, recentMatch, todayMatchEntity, newsinfo, zyList, tabs_title);
            indexFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHotListSuccess(SearchHotEntity bean) {

    }

    @Override
    public void isLoadCache(boolean load) {

    }

    @Override
    public void loadState(int state) {
        // A placeholder code is chosen only while the list is empty. For example, state 2 with no
        // rows gives setView(activity, mFlContainer, 2), while state 2 with 10 rows, or an unknown
        // state, uses the one-argument setView.
        if (mDatas == null || mDatas.size() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }


    /**
     * scrollToPosition, followed by scrollToPositionWithOffset with offset 0, aligns the item's
     * top with the top of the list.
     */
    private void moveToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void loadFinish(boolean isFinish) {
    }

    /**
     * Shows the loading animation and re-requests the list; this is the action when the status
     * container is tapped.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            onloadStart();
            mPresenter.getHomeList(mChannelId, true);
        }
    }

    public void onloadStart() {
        ViewUtil.create().setAnimation(mContext, mFlContainer);
    }

    @OnClick(R.id.fl_container)
    public void onClick(View view) {
        // Repeated fast taps on the same view id are ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                onRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        // Login and logout only redraw the current rows; nothing is re-requested.
        if (indexFragmentAdapter != null) {
            indexFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        if (indexFragmentAdapter != null) {
            indexFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HotPlayVideoNumEntity(TimPlayingMatchInfoEvent event) {
        // Passes the event's today-match bean to the adapter when present.
        ChannelHeadEntity.TodayMatchBean TodayMatchBean = event.getTodayMatchBean();
        if (event != null && TodayMatchBean != null) {
            if (indexFragmentAdapter != null) {
                indexFragmentAdapter.upPlayMatchData(TodayMatchBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimMatchInfoEvent(TimMatchInfoEvent event) {
        // Forwards the match info entity to the adapter's upData when present.
        TimMatchInfoEntity timMatchInfoEntity = event.getTimMatchInfoEntity();
        if (event != null && timMatchInfoEntity != null) {
            if (indexFragmentAdapter != null) {
                indexFragmentAdapter.upData(event.getTimMatchInfoEntity());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (event != null) {
            if (indexFragmentAdapter != null) {
                // Hands the whole follow event to the adapter.
                indexFragmentAdapter.refreshOctopusDatas(event);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are tracked under the same name string.
        MobclickAgent.onPageStart("com.dravitro.cufa.mvp.ui.fragment.HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("com.dravitro.cufa.mvp.ui.fragment.HomeFragment");
    }

    /**
     * Required by the base class; this fragment takes no data through it.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}

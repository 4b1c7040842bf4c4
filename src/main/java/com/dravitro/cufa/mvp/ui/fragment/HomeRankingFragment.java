/*
 * Shows one page-by-page ranking list in a recycler view that supports pull-to-refresh and
 * load-more. initData picks the ranking type and asks the presenter for page 1. The presenter
 * answers through onSuccess or onFailure with an infresh flag, which says whether the page
 * replaces the list or is appended to it. mPage is shared by these paths: it is reset to 1 on
 * refresh, advanced after each successful page, and sent unchanged on load-more. loadFinish stops
 * the recycler's refresh or load indicator, and loadState puts a placeholder into mFlContainer or
 * removes it.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerHomeRankingComponent;
import com.dravitro.cufa.mvp.contract.HomeRankingContract;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;
import com.dravitro.cufa.mvp.presenter.HomeRankingPresenter;
import com.dravitro.cufa.mvp.ui.adapter.HomeRankingAdapter;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分排名
 *
 */
public class HomeRankingFragment extends BaseManagerFragment<HomeRankingPresenter> implements HomeRankingContract.View, XRecyclerView.LoadingListener {

    /**
     * Bundle keys written by newInstance and read back in initData, so both sides must use the
     * same constant.
     */
    private final static String TYPE = "TYPE";
    private final static String CONTURYRANKINGNUM = "conturyranknum";
    /**
     * Holds only the most recently received page, not the whole list, and loadState tests it
     * together with the adapter's data.
     */
    List<RankDataEntity.RanksBean> mDatas = new ArrayList<>();
    private HomeRankingAdapter mHomeRankingAdapter;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Sent to the presenter as a string; the default is always overwritten in initData.
     */
    private int mtype = 1;
    /**
     * Next page to request; after a successful refresh of page 1 it becomes 2, so onLoadMore asks
     * for 2, while a failure leaves it unchanged and the same page is asked for again.
     */
    private int mPage = 1;
    private String conturyrankingnum = "1";

    /**
     * Both values go into the arguments Bundle rather than fields, so they survive the fragment
     * being re-created.
     */
    public static HomeRankingFragment newInstance(int type, String conturyrankingnum) {
        HomeRankingFragment fragment = new HomeRankingFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(CONTURYRANKINGNUM, conturyrankingnum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the view and fills mPresenter through
        // HomeRankingFragment_MembersInjector.
        DaggerHomeRankingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_ranking, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        conturyrankingnum = getArguments().getString(CONTURYRANKINGNUM);

        // For example, newInstance(2, "1") gives mtype 3 whatever the type argument is, while
        // newInstance(2, "0") gives mtype 2.
        if (conturyrankingnum.equals("1")) {
            mtype = 3;
        } else {
            mtype = getArguments().getInt(TYPE);
        }

        // The adapter starts with no data; onSuccess fills it.
        mHomeRankingAdapter = new HomeRankingAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(mHomeRankingAdapter);
        // Registers this fragment so that pulling calls onRefresh and scrolling to the end calls
        // onLoadMore.
        mRecyclerView.setLoadingListener(this);

        // The first request is flagged as a refresh, so its result replaces the list instead of
        // being appended.
        if (mPresenter != null) {
            mPage = 1;
            mPresenter.getRankData("" + mtype, mPage, true);
        }

        // The same type value is also handed to the base class as an extra map.
        Map map = new HashMap<>();
        map.put("type", "" + mtype);

        setNetExtr(map);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onSuccess(RankDataEntity rankDataEntity, boolean infresh) {
        // mDatas is replaced by this page even when it is null. When mTvTime is null, unbind has
        // cleared the views, so nothing is updated and mPage is not advanced.
        mDatas = rankDataEntity.getRanks();
        if (mTvTime == null) {
            return;
        }
        // The label shows the first row's update time. An empty page hides it only if the adapter
        // is empty too, so an empty load-more page keeps the label.
        if (mDatas != null && mDatas.size() > 0 && mDatas.get(0) != null) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText("最后更新时间" + mDatas.get(0).getUpdateTime());
        } else {
            if (mHomeRankingAdapter.getDatas() == null || mHomeRankingAdapter.getDatas().size() <= 0) {
                mTvTime.setVisibility(View.GONE);
            }
        }

        loadFinish(infresh, false);
        // Type 3 matches neither placeholder branch, so on success loadState removes any
        // placeholder whether the page is empty or not.
        loadState(3);
        // Advanced even for an empty page, so the next load-more asks for the following page
        // number.
        mPage++;

        if (mHomeRankingAdapter != null && mDatas != null) {
            // A refresh replaces the adapter's rows and a load-more appends them; a null page
            // leaves the adapter as it is.
            if (infresh) {
                mHomeRankingAdapter.setData(mDatas);
            } else {
                mHomeRankingAdapter.addData(mDatas);
            }
        }
    }

    @Override
    public void onFailure(boolean infresh) {
        // A failed refresh just ends the refresh, while a failed load-more marks the end line. The
        // error view appears only when nothing has been loaded.
        loadFinish(infresh, true);
        loadState(2);
    }

    @Override
    public void onNetError(boolean inRefresh) {

    }

    // type: 2 shows the error view, 1 the other placeholder view, anything else clears it
    public void loadState(int type) {
        // A placeholder is shown only while the last received page and the adapter are both empty.
        // Otherwise any placeholder is removed, whatever the type.
        if ((mDatas == null || mDatas.size() == 0)
                && (mHomeRankingAdapter == null || mHomeRankingAdapter.getDatas() == null
                || mHomeRankingAdapter.getDatas().size() <= 0)) {
            if (type == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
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
     * Maps outcomes to the recycler: a refresh, or a successful load-more, calls
     * refreshEndComplete, and only a failed load-more calls loadEndLine. It returns early once the
     * views are unbound.
     */
    public void loadFinish(boolean infresh, boolean err) {

        if (mRecyclerView == null) {
            return;
        }
        if (infresh) {
            mRecyclerView.refreshEndComplete();
        } else {
            if (err) {
                mRecyclerView.loadEndLine();
            } else {
                mRecyclerView.refreshEndComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 and flags the request as a refresh so that the result replaces the
        // current rows.
        mPage = 1;
        mPresenter.getRankData("" + mtype, mPage, true);
    }

    @Override
    public void onLoadMore() {
        // Sends mPage as left by the last successful page, without changing it here.
        mPresenter.getRankData("" + mtype, mPage, false);
    }
}

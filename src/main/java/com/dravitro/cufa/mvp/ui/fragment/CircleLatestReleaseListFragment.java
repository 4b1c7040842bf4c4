/*
 * Lists the posts of one circle, passed in as circle_id, with pull-to-refresh and load-more. The
 * presenter answers getCircleList through getCircleListSuccess, whose read flag decides whether
 * results replace the list (first load, refresh, retry click, publish event) or are appended (load
 * more, which sends the first and last post ids shown). loadState picks the fl_container
 * placeholder, which stays hidden while the adapter has items and doubles as a retry button.
 * EventBus events remove a deleted post or reload after a new post is published.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.IssueSuccessEvent;
import com.dravitro.cufa.data.event.PostDelEvent;
import com.dravitro.cufa.di.component.DaggerCircleLatestReleaseListComponent;
import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.presenter.CircleLatestReleaseListPresenter;
import com.dravitro.cufa.mvp.ui.adapter.CommunityListAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleLatestReleaseListFragment extends BaseManagerFragment<CircleLatestReleaseListPresenter> implements CircleLatestReleaseListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.smart_rl)
    SmartRefreshLayout smartRl;

    /**
     * Created in onFirstVisible and null before that, which the handlers below check.
     */
    private CommunityListAdapter mAdapter;
    private static final String CIRCLE_ID = "circle_id";
    /**
     * Set from arguments in onCreate; stays 0 when the bundle or key is missing.
     */
    private int mCircleId;


    public static CircleLatestReleaseListFragment newInstance(int circleId) {
        CircleLatestReleaseListFragment fragment = new CircleLatestReleaseListFragment();
        Bundle args = new Bundle();
        args.putInt(CIRCLE_ID, circleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter.
        DaggerCircleLatestReleaseListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_latest_release_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        // Shows the loading animation inside the placeholder container.
        ViewUtil.create().setAnimation(mContext, mFlContainer);
    }

    @Override
    protected void onFirstVisible() {
        // Adapter, layout manager and listeners are set up only on first visibility, so the list
        // loads lazily.
        super.onFirstVisible();
        //实例化
        mAdapter = new CommunityListAdapter(0);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);
        //刷新
        smartRl.setEnableRefresh(true);
        smartRl.setEnableLoadMore(true);
        smartRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // Refresh sends offsets 0 and 0 in replace mode, so the result overwrites the
                    // list.
                    mPresenter.getCircleList(false, mCircleId, 0, 0, true);
                }
            }
        });
        smartRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    //根据下标判断上拉 上拉需要计算出最后一位的值
                    if (mAdapter != null && mAdapter.getItemCount() != 0) {
                        List<CommunityListEntity> datas = mAdapter.getDatas();
                        // Post ids are strings parsed to ints; with "120" first and "101" last the
                        // call sends first=120 and end=101 and appends what returns.
                        int first = StringUtil.parseInt(datas.get(0).getPost_id());
                        int end = StringUtil.parseInt(datas.get(datas.size() - 1).getPost_id());
                        mPresenter.getCircleList(false, mCircleId, first, end, false);
                    } else {
                        // With nothing to page from, the footer is stopped at once.
                        smartRl.finishLoadMore();
                    }
                }
            }
        });
        //请求列表数据
        if (mPresenter != null) {
            // Initial load: first flag true, as in the retry click, and replace mode.
            mPresenter.getCircleList(true, mCircleId, 0, 0, true);
        }
    }

    /**
     * 背传值
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCircleId = bundle.getInt(CIRCLE_ID, 0);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getCircleListSuccess(List<CommunityListEntity> data, boolean read) {
        // rvList is null once the views are unbound, so a late response is dropped.
        if (rvList == null) {
            return;
        }
        //空和无数据
        if (data == null || data.size() == 0) {
            // An empty page during load more leaves the list and placeholder unchanged; only a
            // replacing load clears the list and shows the empty state.
            if (read) {
                mAdapter.setData(new ArrayList<CommunityListEntity>());
                loadState(2);
            }
        } else {
            if (read) {
                mAdapter.setData(data);
            } else {
                mAdapter.addData(data);
            }
            loadState(4);
        }
        //刷新 上拉停止
        if (smartRl.isRefreshing()) {
            smartRl.finishRefresh();
        }
        //刷新 上啦加载停止
        if (smartRl.isLoading()) {
            smartRl.finishLoadMore();
        }
        //数据为空,则取消上啦刷新和上拉加载效果
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            smartRl.setEnableRefresh(true);
            smartRl.setEnableLoadMore(true);
        } else {
            smartRl.setEnableRefresh(false);
            smartRl.setEnableLoadMore(false);
        }
    }


    /**
     * 对应状态 调置对应View
     *
     * @param state 1,无网络情况
     */
    @Override
    public void loadState(int state) {
        if (mFlContainer == null) {
            return;
        }

        // Any listed item hides the placeholder regardless of state; otherwise 0, 1 and 2 go to
        // ViewUtil and any other code, such as 4, hides it.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            switch (state) {
                case 0:
                    ViewUtil.create().setView(mContext, mFlContainer, 0);
                    break;
                case 1:
                    ViewUtil.create().setView(mContext, mFlContainer, 1);
                    break;
                case 2:
                    ViewUtil.create().setView(mContext, mFlContainer, 2);
                    break;
                default:
                    ViewUtil.create().setView(mFlContainer);
                    break;
            }
        }
    }


    @OnClick(R.id.fl_container)
    public void onClick(View view) {
        //快速点击
        if (ClickUtil.isFastClick(view.getId(), 300L)) {
            return;
        }
        if (view.getId() == R.id.fl_container) {
            if (mPresenter != null) {
                // Retrying reloads from the start in replace mode.
                mPresenter.getCircleList(true, mCircleId, 0, 0, true);
            }
        }
    }


    /**
     * 删除
     *
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDel(PostDelEvent data) {
        if (mAdapter == null) {
            return;
        }
        List<CommunityListEntity> datas = mAdapter.getDatas();
        // Removes only the first post whose id matches the event's, comparing ids as strings.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (TextUtils.equals(datas.get(i).getPost_id(), data.getPost_id())) {
                mAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * 发表成功
     *
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void issueSuccess(IssueSuccessEvent data) {
        if (smartRl == null) {
            return;
        }
        // A running load-more is finished before the list is refreshed to include the new post.
        if (smartRl.isLoading()) {
            smartRl.finishLoadMore();
        }
        if (mPresenter != null) {
            // autoRefresh shows the refresh header while the replacing request runs.
            smartRl.autoRefresh();
            mPresenter.getCircleList(false, mCircleId, 0, 0, true);
        }
    }
}

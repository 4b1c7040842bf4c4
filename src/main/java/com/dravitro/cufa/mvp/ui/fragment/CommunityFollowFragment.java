/*
 * Shows a paged list of CommunityListEntity posts with pull-to-refresh and load-more, fetched
 * through the presenter. Setup waits until onFirstVisible, which builds the adapter, wires the
 * refresh layout and starts the first load. Results come back through getFollowDataSuccess, which
 * fills or extends the adapter and then calls loadState to show an error or empty placeholder in
 * mFlContainer, or to clear it. Event-bus handlers for login, logout, new posts and deleted posts
 * keep the list and the login prompt in step. Tapping the placeholder retries, and tapping the
 * prompt opens the login screen.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Context;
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
import android.widget.TextView;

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
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.PostDelEvent;
import com.dravitro.cufa.di.component.DaggerCommunityFollowComponent;
import com.dravitro.cufa.mvp.contract.CommunityFollowContract;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.presenter.CommunityFollowPresenter;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.CommunityListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区关注的帖子列表
 */
public class CommunityFollowFragment extends BaseManagerFragment<CommunityFollowPresenter> implements CommunityFollowContract.View {

    @BindView(R.id.tv_nologin)
    TextView tvNologin;
    @BindView(R.id.rv_follow)
    RecyclerView rvFollow;
    @BindView(R.id.smart_rl)
    SmartRefreshLayout smartRl;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Created in onFirstVisible, so it is null until then; onPostDel and loadState check for that.
     */
    private CommunityListAdapter mAdapter;


    /**
     * The arguments bundle is attached empty; nothing in this class reads it.
     */
    public static CommunityFollowFragment newInstance() {
        CommunityFollowFragment fragment = new CommunityFollowFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityFollowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_community_follow, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 第一次可见时初始化列表并加载数据
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // The prompt is set before the first request so it matches the current login state.
        initNologinText();


        // List setup lives here rather than in initData, which is empty, so mAdapter stays null
        // until this runs.
        rvFollow.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommunityListAdapter(1);
        rvFollow.setAdapter(mAdapter);

        //管理刷新和加载数据
        smartRl.setEnableRefresh(true);
        smartRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // A pull-to-refresh passes 0 for both ids and true as the last flag, while
                    // load-more passes false, mirroring the replace-versus-append split in
                    // getFollowDataSuccess.
                    mPresenter.getFollowData(false, 0, 0, true);
                }
            }
        });

        smartRl.setEnableLoadMore(true);
        smartRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // With nothing loaded there are no ids to page from, so the spinner is stopped
                    // at once and no request is sent.
                    if (mAdapter == null || mAdapter.getItemCount() == 0) {
                        smartRl.finishLoadMore();
                        return;
                    }
                    List<CommunityListEntity> data = mAdapter.getDatas();
                    // Load-more sends the parsed post ids of the first and last items as page
                    // bounds: if the first item has id 120 and the last has 101, the call gets
                    // (120, 101).
                    int newId = StringUtil.parseInt(data.get(0).getPost_id());
                    int lastId = StringUtil.parseInt(data.get(data.size() - 1).getPost_id());

                    mPresenter.getFollowData(false, newId, lastId, false);
                }
            }
        });

        if (mPresenter != null) {
            // The first load is sent with the first flag true; the fl_container retry click
            // repeats exactly these arguments.
            mPresenter.getFollowData(true, 0, 0, true);
        }
    }

    /**
     * 初始化登陆文字
     */
    private void initNologinText() {
        // When Preferences.isAnony() returns true the prompt is cleared and hidden. Otherwise it
        // is rebuilt from three colored spans. setText("") comes first because append adds to any
        // existing text, so repeated calls on login and logout would otherwise stack copies.
        if (Preferences.isAnony()) {
            tvNologin.setText("");
            tvNologin.setVisibility(View.GONE);
        } else {
            tvNologin.setVisibility(View.VISIBLE);
            tvNologin.setText("");
            tvNologin.append(StringUtil.buildColorString("你尚未登录，", "#A5A5A5"));
            tvNologin.append(StringUtil.buildColorString("登录", "#E20A0A"));
            tvNologin.append(StringUtil.buildColorString("后可查看关注的内容", "#A5A5A5"));
        }
    }

    @Override
    public void showLoading() {
        // Puts the loading animation into the placeholder container.
        ViewUtil.create().setAnimation(mContext, mFlContainer);
    }


    @Override
    public void getFollowDataSuccess(@Nullable List<CommunityListEntity> list, boolean isRefresh) {
        // The view fields are nulled on unbind, so a response that arrives after the view is gone
        // is dropped here.
        if (smartRl == null) {
            return;
        }

        // A null result counts as an empty page, so the adapter calls and the empty check below
        // still run.
        if (list == null) {
            list = new ArrayList<>();
        }

        // A refresh replaces the list; a load-more appends to it.
        if (isRefresh) { //下拉刷新
            mAdapter.setData(list);
        } else { //上拉加载更多
            mAdapter.addData(list);
        }

        //判断Adapter的数据是否为空
        if (mAdapter.getItemCount() == 0) {
            // Empty after the update, for example a refresh that returns no posts: show the
            // no-data placeholder and hide the list. Otherwise 4 falls to loadState's default
            // branch and clears the placeholder.
            loadState(2);
            rvFollow.setVisibility(View.GONE);
        } else {
            loadState(4);
            rvFollow.setVisibility(View.VISIBLE);
        }

        // Both indicators are closed here, whichever request this response belongs to.
        if (smartRl.isRefreshing()) {
            smartRl.finishRefresh();
        }

        if (smartRl.isLoading()) {
            smartRl.finishLoadMore();
        }

    }

    @Override
    public void loadState(int loadState) {
        if (mFlContainer == null) {
            return;
        }
        // Shown data wins over the reported state. With items in the adapter the placeholder is
        // cleared even for an error code, so a failed load-more leaves the list in place.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            ViewUtil.create().setView(mFlContainer);
            return;
        }
        // Codes 0 (network error), 1 (server error) and 2 (no data) go straight to ViewUtil; any
        // other value clears the container.
        switch (loadState) {
            case 0://网络连接错误
                ViewUtil.create().setView(mContext, mFlContainer, 0);
                break;

            case 1://服务器错误
                ViewUtil.create().setView(mContext, mFlContainer, 1);
                break;

            case 2://没有数据
                ViewUtil.create().setView(mContext, mFlContainer, 2);
                break;

            default:
                ViewUtil.create().setView(mFlContainer);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Context getmContext() {
        return this.mContext;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogin(LogInEvent logInEvent) {
        // Login and logout both redraw the prompt and reload the list from the top, so the list
        // follows the new login state.
        initNologinText();
        //重新登录后刷新
        if (mPresenter != null) {
            mPresenter.getFollowData(false, 0, 0, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogout(LogOutEvent event) {
        initNologinText();
        //退出登录后刷新
        if (mPresenter != null) {
            mPresenter.getFollowData(false, 0, 0, true);
        }
    }

    @OnClick({R.id.fl_container, R.id.tv_nologin})
    public void onClick(View view) {
        // Repeated taps on the same view inside ClickUtil's window are ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container://重新加载数据
                if (mPresenter != null) {
                    mPresenter.getFollowData(true, 0, 0, true);
                }
                break;

            case R.id.tv_nologin://跳转到登录页面
                LoginActivity.start(mContext, false);
                break;
        }
    }


    //删除帖子后直接从列表中删除，不重新请求接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDel(PostDelEvent postDelEvent) {
        // Before onFirstVisible there is no list to remove from.
        if (mAdapter == null) {
            return;
        }
        List<CommunityListEntity> dataList = mAdapter.getDatas();
        // Removes only the first item whose post id equals the event's, compared with
        // TextUtils.equals so null ids do not throw. The loop stops right after remove because the
        // indices shift.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (TextUtils.equals(dataList.get(i).getPost_id(), postDelEvent.getPost_id())) {
                mAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * 发布帖子后获取广播 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void issueSuccess(IssueSuccessEvent issueSuccessEvent) {
        if (smartRl == null) {
            return;
        }
        // A pending load-more is finished first so it does not overlap the refresh started below.
        if (smartRl.isLoading()) {
            smartRl.finishLoadMore();
        }

        if (mPresenter != null) {
            smartRl.autoRefresh(); //自动刷新
            mPresenter.getFollowData(false, 0, 0, true);
        }
    }


}

/*
 * Shows a paged list of system messages in an XRecyclerView, filled by a SystemMsgPresenter that
 * Dagger injects in setupActivityComponent. The list is set up in initVisible, which also requests
 * page 1. Pull-to-refresh and a tap on the state overlay request page 1 again, and load-more asks
 * for the page number last returned by the server. The presenter reports back through onloadStart,
 * onDataSuccess, onLoadEnd and onRefreshComplete, which drive the loading animation, the adapter
 * rows, the overlay in mFlState and the list footer. A successful refresh also saves the first
 * message's id in Preferences.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerSystemMsgComponent;
import com.dravitro.cufa.mvp.contract.SystemMsgContract;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;
import com.dravitro.cufa.mvp.presenter.SystemMsgPresenter;
import com.dravitro.cufa.mvp.ui.adapter.SystemMessageAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;

/**
 * @desc 系统消息
 */
public class SystemMsgActivity extends BaseManagerActivity<SystemMsgPresenter> implements SystemMsgContract.View, XRecyclerView.LoadingListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;


    /**
     * Created in initVisible; onLoadEnd and onRefreshComplete check it for null before reading the
     * item count.
     */
    SystemMessageAdapter mAdapter;
    //当前页
    private int page = 1;
    //首次加载时显示加载动画
    private boolean isFirstLoad = true;

    /**
     * When isFinish is true, the context is cast to Activity and finished, so callers passing true
     * must pass an Activity.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, SystemMsgActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Same as start but adds FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an Activity
     * launch the screen.
     */
    public static void startNewTAask(Context context, boolean isFinish) {
        Intent intent = new Intent(context, SystemMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and this view, then injects mPresenter into this
        // activity.
        DaggerSystemMsgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate; the @BindView fields are usable
        // only after that.
        return R.layout.activity_system_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.tv_system_message));
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Starts empty; rows arrive only through onDataSuccess.
        mAdapter = new SystemMessageAdapter(new ArrayList<>());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        recycleView.setLoadingListener(this);
        // Turns on the footer so that scrolling to the end calls onLoadMore.
        recycleView.setLoadingMoreEnabled(true);
        if (mPresenter != null) {
            // The first argument is the page as text; load type 1 is the refresh path, matching
            // onRefresh, while onLoadMore uses 2.
            mPresenter.getSystemMessageList("1", 1);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.fl_state})
    public void onClick(View view) {
        // Returns early when ClickUtil judges a tap on the same id to be too fast, so a double tap
        // cannot finish or reload twice.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fl_state:
                // Re-arming the flag makes onloadStart show the loading animation again for this
                // retry.
                isFirstLoad = true;
                onRefresh();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onloadStart() {
        // The flag is cleared here, so later refreshes and load-more calls skip the overlay
        // animation until a retry re-arms it.
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(SystemMsgActivity.this, mFlState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int requestStatus) {
        // The status overlay is chosen only when the list is empty. For example, an empty list
        // with status 2 calls setView(this, mFlState, 2), while statuses 4 and other unlisted
        // values, or a non-empty list, use the one-argument setView.
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            if (requestStatus == 4) {
                ViewUtil.create().setView(mFlState);
            } else if (requestStatus == 2) {
                ViewUtil.create().setView(SystemMsgActivity.this, mFlState, 2);
            } else if (requestStatus == 0) {
                ViewUtil.create().setView(SystemMsgActivity.this, mFlState, 0);
            } else if (requestStatus == 1) {
                ViewUtil.create().setView(SystemMsgActivity.this, mFlState, 1);
            } else {
                ViewUtil.create().setView(mFlState);
            }
        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    @Override
    public void onDataSuccess(SystemMessageEntity systemMessageEntity, int loadType) {
        if (systemMessageEntity != null) {
            // The next onLoadMore sends this value back, so the server's page field decides which
            // page is fetched next.
            page = systemMessageEntity.getPage();
            // The adapter receives loadType along with the list, so it can tell a refresh from an
            // appended page.
            mAdapter.setData(systemMessageEntity.getList(), loadType);
            //上拉加载时不处理
            if (loadType == 1) {
                if (systemMessageEntity.getList() != null && systemMessageEntity.getList().size() > 0) {
                    // Stores the id of the list's first item; a null or empty list stores nothing
                    // and keeps the old value.
                    Preferences.setLastMessageNum(systemMessageEntity.getList().get(0).getId());
                }
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean hasMore) {
        // With rows present, hasMore true calls loadEndLine and false calls refreshEndComplete; an
        // empty list only ends the refresh.
        if (mAdapter != null && mAdapter.getItemCount() != 0) {
            if (hasMore) {
                recycleView.loadEndLine();
            } else {
                recycleView.refreshEndComplete();
            }
        } else {
            recycleView.refreshEndComplete();
        }

    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getSystemMessageList("1", 1);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            mPresenter.getSystemMessageList(page + "", 2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks RequestUtil to dispose of its requests so that none completes into this destroyed
        // screen.
        RequestUtil.create().disDispose();
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Closing the re-login dialog also closes this screen.
        finish();
    }
}

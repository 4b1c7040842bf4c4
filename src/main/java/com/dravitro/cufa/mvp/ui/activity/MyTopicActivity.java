/*
 * Lists DryingListEntity pages for one of four types chosen by an int extra, fetched page by page
 * through the injected presenter. initData clamps the type to pick a title, sets up the
 * XRecyclerView and loads page 1. Pull-to-refresh resets the page, load-more advances it, and each
 * request picks a presenter method by type. The view callbacks onloadStart, onDataSuccess,
 * onLoadEnd and onRefreshComplete update the state view, the adapter and the list footer.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerMyTopicComponent;
import com.dravitro.cufa.mvp.contract.MyTopicContract;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.presenter.MyTopicPresenter;
import com.dravitro.cufa.mvp.ui.adapter.DryingListAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 我的晒图消息: type 1 我发布的, 2 我点赞的, 3 我评论的, 4 我收藏的.
 */
public class MyTopicActivity extends BaseManagerActivity<MyTopicPresenter> implements MyTopicContract.View, XRecyclerView.LoadingListener {
    private static final String TYPE = "type";
    /**
     * Indexed by type minus one; initData clamps the type into 1..4 before indexing, so no value
     * falls outside the array.
     */
    private static final String[] TITLES = {"我发布的", "我点赞的", "我评论的", "我收藏的"};

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;
    private DryingListAdapter mAdapter;
    /**
     * Read from the intent; load sends 2, 3 and 4 to their own presenter methods and any other
     * value to myShareDrying.
     */
    private int mType;
    /**
     * True until the first onloadStart, and set again by a tap on the state view, so only those
     * loads start the state animation; pull-to-refresh and load-more do not.
     */
    private boolean isFirstLoad = true;
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int page = 1;

    /**
     * isCurrentFinish closes the caller only when the context is an Activity; for any other
     * context the flag has no effect.
     */
    public static void start(Context context, boolean isCurrentFinish, int type) {
        Intent intent = new Intent(context, MyTopicActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
        if (isCurrentFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyTopicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // A missing extra defaults to type 1.
        mType = getIntent().getIntExtra(TYPE, 1);
        // Example: type 0 gives max(1, min(4, 0)) = 1, so index 0 and 我发布的, and load also takes
        // its default branch for 0.
        mTvTitle.setText(TITLES[Math.max(1, Math.min(4, mType)) - 1]);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DryingListAdapter(new ArrayList<>(), 0);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setLoadingMoreEnabled(true);
        // The initial load uses page 1 and load type 1, the same as a refresh.
        load(1);
    }

    private void load(int loadType) {
        if (mPresenter == null) return;
        // This local String shadows the page field and holds the field's current value as text.
        String page = String.valueOf(this.page);
        switch (mType) {
            case 2:
                mPresenter.myHitlikesDrying(page, loadType);
                break;
            case 3:
                mPresenter.myCommentsDrying(page, loadType);
                break;
            case 4:
                mPresenter.myCollectsDrying(page, loadType);
                break;
            default:
                mPresenter.myShareDrying(page, loadType);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.fl_state})
    public void onViewClicked(View view) {
        // Only back and the state view are bound to this method, so anything that is not back is a
        // tap on the state view, which retries from page 1 with the animation shown.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            isFirstLoad = true;
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 with load type 1.
        page = 1;
        load(1);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request is sent; load type 2 marks the request as a
        // load-more.
        page++;
        load(2);
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(this, mFlState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onDataSuccess(DryingListEntity dryingListEntity, int page) {
        if (dryingListEntity != null) {
            mAdapter.setData(new ArrayList<>(Collections.singletonList(dryingListEntity)), page);
        }
    }

    @Override
    public void onLoadEnd(int loadError) {
        // A non-empty adapter takes the one-argument setView whatever the code; only an empty list
        // with code 0, 1 or 2 passes the code to the three-argument form, and 4 or any other code
        // uses the one-argument form too.
        if (mAdapter.getItemCount() > 0 || loadError == 4) {
            ViewUtil.create().setView(mFlState);
        } else if (loadError == 0 || loadError == 1 || loadError == 2) {
            ViewUtil.create().setView(this, mFlState, loadError);
        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    @Override
    public void onRefreshComplete(boolean isLastPage) {
        // The last page shows the list's end line; otherwise the refresh or load indicator is
        // simply completed.
        if (isLastPage) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }
}

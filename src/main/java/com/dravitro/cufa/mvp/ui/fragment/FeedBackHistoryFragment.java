/*
 * Lists the user's past feedback in a paged XRecyclerView. initData sets up the adapter and
 * requests page 1. Pull-to-refresh asks for page "1" with load type 1, load-more asks for the
 * stored page with load type 2, and getFeedBackHistoryOk passes each result and its load type to
 * the adapter. Each response overwrites the page field, so the next load-more uses whatever page
 * number the last response carried. onLoadEnd and onRefreshComplete drive the state overlay and
 * the list footer.
 */
package com.dravitro.cufa.mvp.ui.fragment;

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
import com.dravitro.cufa.di.component.DaggerFeedBackHistoryFgComponent;
import com.dravitro.cufa.di.module.FeedBackHistoryFgModule;
import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;
import com.dravitro.cufa.mvp.presenter.FeedBackHistoryFgPresenter;
import com.dravitro.cufa.mvp.ui.adapter.FeedBackHistoryAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;

public class FeedBackHistoryFragment extends BaseManagerFragment<FeedBackHistoryFgPresenter> implements FeedBackHistoryFgContract.View, XRecyclerView.LoadingListener {

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    /**
     * Page requested by the next load-more. It starts at 1 and is replaced by entity.getPage()
     * after each response.
     */
    private int page = 1;
    /**
     * 1 for refresh and 2 for load-more; it is sent to the presenter with each request.
     */
    private int loadType = 1;
    /**
     * Lets onloadStart play the loading animation only on the first load or after a retry tap.
     */
    private boolean isFirstLoad = true;

    FeedBackHistoryAdapter feedBackHistoryAdapter;

    public static FeedBackHistoryFragment newInstance() {
        return new FeedBackHistoryFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackHistoryFgComponent
                .builder()
                .appComponent(appComponent)
                .feedBackHistoryFgModule(new FeedBackHistoryFgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_only_xrecyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        feedBackHistoryAdapter = new FeedBackHistoryAdapter(new ArrayList<>());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(feedBackHistoryAdapter);
        recycleView.setLoadingListener(this);
        recycleView.setLoadingMoreEnabled(true);
        if (mPresenter != null) {
            mPresenter.getFeedBackHistory(page + "", loadType);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.fl_state})
    public void OnClick(View view) {
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fl_state:
                    // Retry re-arms the animation and reloads from the first page.
                    isFirstLoad = true;
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            loadType = 1;
            // Refresh always asks for page "1" and leaves the page field to be updated by the
            // response.
            mPresenter.getFeedBackHistory("1", loadType);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            loadType = 2;
            mPresenter.getFeedBackHistory(page + "", loadType);
        }
    }

    @Override
    public void getFeedBackHistoryOk(FeedBackHistoryEntity entity, int loadType) {
        // Uses the loadType parameter, which shadows the field, to tell the adapter how to apply
        // the list.
        if (entity != null) {
            page = entity.getPage();
            if (entity.getFeedback_list() != null) {
                feedBackHistoryAdapter.setData(entity.getFeedback_list(), loadType);
            }
            // If the adapter is still empty after the update, the overlay shows state code 2.
            if (feedBackHistoryAdapter.getItemCount() == 0) {
                ViewUtil.create().setView(getActivity(), flState, 2);
            }
        }
    }

    @Override
    public void onLoadEnd(int end_type) {
        // State views are chosen only while the list is empty. End type 4 or an unknown value just
        // clears the overlay, while 0, 1 and 2 are forwarded to ViewUtil.
        if (feedBackHistoryAdapter.getItemCount() == 0) {
            if (end_type == 4) {
                ViewUtil.create().setView(flState);
            } else if (end_type == 2) {
                ViewUtil.create().setView(getActivity(), flState, 2);
            } else if (end_type == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (end_type == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onRefreshComplete(boolean is_last_page) {
        // On the last page the list shows its end line instead of finishing the refresh normally.
        if (is_last_page) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }
}

/*
 * Lists the user's productions in an XRecyclerView backed by MyproductionAdapter and paged through
 * the injected MyProductionFragmPresenter. initData sets up the list and its loading listener,
 * first visibility sends the opening request, and pull or scroll-end gestures call onRefresh and
 * onLoadMore. The presenter reports back through onDataSuccess, onloadStart, onLoadEnd,
 * onRefreshComplete and showLoading or hideLoading. page, loadType and isMore carry paging state
 * from each result to the next request.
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
import com.dravitro.cufa.di.component.DaggerMyProductionFragmentComponent;
import com.dravitro.cufa.di.module.MyProductionFragmentModule;
import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;
import com.dravitro.cufa.mvp.presenter.MyProductionFragmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MyproductionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;

public class MyProductionFragment extends BaseManagerFragment<MyProductionFragmPresenter> implements MyProductionFragmContract.View, XRecyclerView.LoadingListener {

    @BindView(R.id.fl_state)
    FrameLayout flState;
    /**
     * Created in initData; onLoadEnd reads its item count, so initData must run before any result
     * arrives.
     */
    MyproductionAdapter myproductionAdapter;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    /**
     * Copied from each result; onLoadMore sends a request only while this is true.
     */
    private boolean isMore;
    private int page = 1;
    private int loadType = 1;
    /**
     * Lets onloadStart play the animation only once until the state frame is tapped.
     */
    private boolean isFirstLoad = true;
    public static MyProductionFragment newInstance() {

        return new MyProductionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerMyProductionFragmentComponent
                .builder()
                .appComponent(appComponent)
                .myProductionFragmentModule(new MyProductionFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.dravitro.cufa.R.layout.layout_only_xrecyclerview, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter starts empty, and enabling load more lets the list call onLoadMore when it
        // reaches the end.
        myproductionAdapter = new MyproductionAdapter(new ArrayList<>());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(myproductionAdapter);
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setLoadingListener(this);

    }

    @OnClick(R.id.fl_state)
    public void OnClick(View view) {
        // Taps that ClickUtil reports as too fast for this view id are dropped.
        if(!ClickUtil.isFastClick(view.getId())){
            switch (view.getId()) {
                case R.id.fl_state://重新连接
                    isFirstLoad = true;
                    onRefresh();
                    break;
            }

        }
    }

    @Override
    public void onDataSuccess(OctopusProductionEntity d, int loadType) {

        if (d != null) {
            // Example: a refresh reporting is_more sets page to 2, and each load more reporting
            // is_more adds one, so after pages 2 and 3 load, page is 4. When is_more is false,
            // page keeps its value and onLoadMore stops sending.
            isMore = d.isIs_more();
            if (isMore) {
                if (loadType==1) {
                    page = 2;
                }else {
                    page++;
                }
            }
            // A null list leaves the rows as they are; otherwise loadType tells the adapter
            // whether to replace or append.
            if (d.getList() != null)
                myproductionAdapter.setData(d.getList(), loadType);
        }

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first request uses the current page and loadType, both 1 unless something changed
        // them before this point.
        if (mPresenter != null)
            mPresenter.getProductionList("" + page, loadType);
    }

    @Override
    public void onRefreshComplete(boolean isLastPage) {
        if (isLastPage) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();

        }
    }

    @Override
    public void showLoading() {
        // Loading is shown through ViewUtil against the hosting activity, and hideLoading
        // dismisses it again.
        ViewUtil.create().show(getActivity());
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onLoadEnd(int state) {
        // A placeholder shows only while the adapter is empty: states 0, 1 and 2 pass through to
        // setView, and state 4 or any other value clears the frame.
        if (myproductionAdapter.getItemCount() == 0) {
            if (state == 4) {
                ViewUtil.create().setView(flState);

            } else if (state == 2) {
                ViewUtil.create().setView(getActivity(), flState, 2);

            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (state == 1) {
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
        if(isFirstLoad){
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            loadType = 1;
            // A refresh always asks for "1"; page moves to 2 only when the result reports more
            // rows.
            mPresenter.getProductionList("1", loadType);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            // With no more rows the list shows its end line and no request is sent.
            if (!isMore) {
                recycleView.loadEndLine();
            } else {
                loadType = 2;
                mPresenter.getProductionList("" + page, loadType);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // RequestUtil.create().disDispose() runs after the base teardown.
        RequestUtil.create().disDispose();
    }
}

/*
 * Loads a page of posts inside a circle for a fragment. getCircleList can show loading and asks
 * the model for posts between two post ids. It hands the list to the view with a flag that says
 * whether to replace or append. On a refused reply or a failed request, the view instead gets a
 * null list with isRefresh false plus a load-state constant for its placeholder. onDestroy
 * releases the injected helpers after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 圈子 - 最新发布
 */
@FragmentScope
public class CircleLatestReleaseListPresenter extends BasePresenter<CircleLatestReleaseListContract.Model, CircleLatestReleaseListContract.View> {
    /**
     * Null until field injection runs; passed to the subscriber in getCircleList.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CircleLatestReleaseListPresenter(CircleLatestReleaseListContract.Model model, CircleLatestReleaseListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so these objects are no longer referenced by the
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 圈子内的帖子: first/end are the post ids of the first and last loaded posts (0, 0 for the
     * first page); isRefresh replaces the list, otherwise the result is appended.
     */
    public void getCircleList(boolean showLoading, int circleId, int first, int end, boolean isRefresh) {
        // Loading is requested only when the caller asks and the view is attached. This method
        // calls no hideLoading, so the loading state has to end in the view's result callbacks.
        if (showLoading && mRootView != null) mRootView.showLoading();
        // first and end go to the model unchanged. For the first page a call looks like
        // getCircleList(true, circleId, 0, 0, true).
        mModel.getCircleList(circleId, first, end).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<CommunityListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<CommunityListEntity>> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0) {
                            // isRefresh is forwarded only on success. For example, code 0 with
                            // isRefresh true gives getCircleListSuccess(list, true), and the same
                            // reply with isRefresh false gives an append.
                            mRootView.getCircleListSuccess(entity.getData(), isRefresh);
                        } else {
                            // A non-zero code always reports isRefresh false, whatever was passed
                            // in, followed by the NOT_NETWORK state.
                            mRootView.getCircleListSuccess(null, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.getCircleListSuccess(null, false);
                        // A thrown error gives the NOT_SERVER state instead, so the two failure
                        // kinds lead to different load states.
                        mRootView.loadState(ViewUtil.NOT_SERVER);
                    }
                });
    }
}

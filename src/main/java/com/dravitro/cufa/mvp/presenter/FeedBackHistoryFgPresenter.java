/*
 * Loads the user's feedback history for the history screen and turns the server reply into a load
 * state and a refresh-complete flag for the view. A single request goes through the model, runs on
 * the IO scheduler, reports on the main thread and is tied to the view's lifecycle. The loadType
 * argument is passed back to the view unchanged with the data, and is also read when the list
 * comes back empty.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 反馈记录: the user's feedback history.
 */
@ActivityScope
public class FeedBackHistoryFgPresenter extends BasePresenter<FeedBackHistoryFgContract.Model, FeedBackHistoryFgContract.View> {
    /**
     * Injected by FeedBackHistoryFgPresenter_MembersInjector after construction and set to null in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackHistoryFgPresenter(FeedBackHistoryFgContract.Model model, FeedBackHistoryFgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 反馈记录 (the service takes no page; page is kept for the view's paging)
     */
    public void getFeedBackHistory(String page, int loadType) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // page goes only to the model; this presenter keeps no page counter of its own.
        mModel.getFeedHistory(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FeedBackHistoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FeedBackHistoryEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.getFeedBackHistoryOk(entity.getData(), loadType);
                            }
                            // Null data, a null list and an empty list all count as no rows.
                            if (entity.getData() != null && entity.getData().getFeedback_list() != null && !entity.getData().getFeedback_list().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // Worked cases: loadType 2 with an empty list gives
                            // onRefreshComplete(true); loadType 1 with an empty list gives false,
                            // as do non-empty lists and every failure.
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            // A non-zero code sends no data to the view, even if the reply carries
                            // some.
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    // Replaces the base onError without calling it; the view gets NOT_NETWORK for
                    // any thrown error, not just network ones.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

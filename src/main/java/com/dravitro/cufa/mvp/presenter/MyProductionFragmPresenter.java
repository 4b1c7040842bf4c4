/*
 * Loads one page of the user's works and drives a list screen's load and refresh states.
 * getProductionList tells the view that a load has started and fetches the page on an IO thread.
 * On the main thread it hands any data to the view, reports one of HAS_DATA, NOT_DATA, NOT_SERVER
 * or NOT_NETWORK, and ends the refresh. The request is bound to the view's lifecycle, and
 * onDestroy drops the injected helpers after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的作品: the user's works, by page.
 */
@ActivityScope
public class MyProductionFragmPresenter extends BasePresenter<MyProductionFragmContract.Model, MyProductionFragmContract.View> {
    /**
     * Set by the members injector after construction, so they are null inside the constructor and
     * again after onDestroy.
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
    public MyProductionFragmPresenter(MyProductionFragmContract.Model model, MyProductionFragmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 作品列表
     */
    public void getProductionList(String page, int loadType) {
        // Each later path that still has a view closes this state with onLoadEnd and
        // onRefreshComplete.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // Callbacks run on the main thread so the view can be touched; bindToLifecycle ties the
        // subscription to the view's lifecycle.
        mModel.getProductionList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OctopusProductionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OctopusProductionEntity> entity) {
                        // If the view is gone, nothing is reported, not even onLoadEnd.
                        if (mRootView == null) {
                            return;
                        }
                        // Any non-zero code counts as a server failure, even if data came back.
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.onDataSuccess(entity.getData(), loadType);
                            }
                            // Example: code 0 with an empty or null list gives NOT_DATA, with
                            // onRefreshComplete(true) only when loadType is 2 and false otherwise;
                            // a null data object skips onDataSuccess but still gives NOT_DATA.
                            if (entity.getData() != null && entity.getData().getList() != null && !entity.getData().getList().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    // Does not call super.onError, so this method alone decides what the view
                    // shows for a failed request.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * After this the helpers are null, so no later code may use mErrorHandler or the other three.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

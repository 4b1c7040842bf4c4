/*
 * Fetches one page of a ranking list for a type and page number, and tells the view whether it
 * succeeded, failed on the server side or failed on the network. The isRefresh flag is carried
 * through unchanged so the view can decide how to merge the page. The request runs on the IO
 * scheduler, reports on the main thread and is tied to the view's lifecycle.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.HomeRankingContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeRankingPresenter extends BasePresenter<HomeRankingContract.Model, HomeRankingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeRankingPresenter(HomeRankingContract.Model model, HomeRankingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page of a ranking; isRefresh is handed back so the view knows whether to replace or
     * append.
     */
    public void getRankData(String type, int page, boolean isRefresh) {
        mModel.RankData(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RankDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RankDataEntity> entity) {
                        // The view may be gone before the reply arrives, in which case nothing is
                        // reported.
                        if (mRootView == null) return;
                        // A non-zero code and a missing payload both count as failure: code 0 with
                        // null data goes to onFailure, not onSuccess.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.onSuccess(entity.getData(), isRefresh);
                        } else {
                            mRootView.onFailure(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super replaces the subscriber's
                        // default error handling; the view learns of it through onNetError
                        // instead.
                        if (mRootView != null) mRootView.onNetError(isRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Super first, then the injected fields are released; requests already subscribed keep
        // their own reference to the handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

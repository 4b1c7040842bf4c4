/*
 * Requests one match's detail from the model and passes it to the view when the reply succeeds.
 * getDatas runs the call on the io scheduler, delivers on the main thread and ties it to the
 * view's lifecycle. isRefresh is passed through unchanged so the view can tell which kind of call
 * produced the data. A failed call makes no view call: non-zero codes are ignored, and errors go
 * to ErrorHandleSubscriber's default handling with the injected handler.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MatchDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a match's detail (baseInf) for the match page.
 */
@ActivityScope
public class MatchDetailPresenter extends BasePresenter<MatchDetailContract.Model, MatchDetailContract.View> {
    /**
     * Set after construction by a factory or members injector, so these are still null inside the
     * constructor.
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
    public MatchDetailPresenter(MatchDetailContract.Model model, MatchDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the four injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取比赛详情
     *
     * @param matchId   比赛id
     * @param isRefresh true on the first load, which builds the tabs; false for the minute polls
     */
    public void getDatas(String matchId, final boolean isRefresh) {
        // No loading view is shown here. Each call is a separate request, so several quick calls
        // can each reach getSuccess.
        mModel.getBaseInf(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchDetailEntity> entity) {
                        // Only code 0 carries a detail; anything else leaves the page as it is.
                        if (mRootView != null && entity != null && entity.getCode() == 0) {
                            // isRefresh is final so the anonymous subscriber can capture it and
                            // hand it back unchanged.
                            mRootView.getSuccess(entity.getData(), isRefresh);
                        }
                    }
                });
    }
}

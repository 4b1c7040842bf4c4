/*
 * Runs the report screen: it loads the list of report reasons and submits two kinds of report,
 * then passes each result to the view. Every request is an Observable from the model. It runs on
 * the io scheduler, its results arrive on the main thread, it is bound to the view's lifecycle,
 * and an ErrorHandleSubscriber built from mErrorHandler consumes it. The two submit methods differ
 * only in which model call they make, and both use upReport for the response. The injected fields
 * are set after construction and cleared in onDestroy, so requests belong between those two
 * points.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ReportActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 举报：举报原因列表，视频/评论举报与社区举报的提交
 */
@ActivityScope
public class ReportActivityPresenter extends BasePresenter<ReportActivityContract.Model, ReportActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReportActivityPresenter(ReportActivityContract.Model model, ReportActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取举报原因列表
     */
    public void requestReportData() {
        mModel.requestReportData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ReportEntity> response) {
                        // Only code 0 reaches the view. Any other code is dropped with no
                        // callback, and stream errors go to ErrorHandleSubscriber's default
                        // handling through mErrorHandler.
                        if (response.getCode() == 0) {
                            mRootView.requestReportDataSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 视频/视频评论举报
     */
    public void reportVideo(int type, int targetId, int reasonId, String content) {
        // The four arguments go to the model unchanged, and upReport reads the response.
        upReport(mModel.reportVideo(type, targetId, reasonId, content));
    }

    /**
     * 社区举报
     */
    public void reportCommunity(int type, int targetId, int reasonId, String content) {
        upReport(mModel.reportCommunity(type, targetId, reasonId, content));
    }

    private void upReport(Observable<BaseEntity> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity response) {
                        // With code 0 the whole response goes to upReportDataSuccess. With any
                        // other code, say 1, only its message goes to upReportDataFail. Stream
                        // errors skip both callbacks and go to mErrorHandler.
                        if (response.getCode() == 0) {
                            mRootView.upReportDataSuccess(response);
                        } else {
                            mRootView.upReportDataFail(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

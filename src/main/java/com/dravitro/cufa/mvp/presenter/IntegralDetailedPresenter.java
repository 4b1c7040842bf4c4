/*
 * Loads the points screen. getWalletInfo fetches the balance, getBillList fetches one page of a
 * month's statement, and showDialog lets the user pick a month, which reloads that month from page
 * 1. Every request runs on an IO thread, reports on the main thread and is tied to the view's
 * lifecycle, and each callback checks that the view is still there. The caller passes the page
 * number, month and refresh flag on every call; the presenter keeps no paging state.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralEntity;
import com.dravitro.cufa.mvp.ui.dialog.DatePickersDialog;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 积分明细: the points balance, the monthly statement by page, and the month picker.
 */
@ActivityScope
public class IntegralDetailedPresenter extends BasePresenter<IntegralDetailedContract.Model, IntegralDetailedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IntegralDetailedPresenter(IntegralDetailedContract.Model model, IntegralDetailedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 积分余额
     */
    public void getWalletInfo() {
        // Only code 0 reaches the view; other codes are ignored. Errors go to mErrorHandler
        // through ErrorHandleSubscriber's own onError, since it is not overridden here.
        mModel.onIntegralWalletInfo("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IntegralEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IntegralEntity> entity) {
                        if (mRootView != null && entity.getCode() == 0) {
                            mRootView.getSuccess(entity.getData());
                        }
                    }
                });
    }

    /**
     * 积分明细 of a month ("yyyyMM"; empty for the current month). loadFinish gets true when a
     * load-more page came back empty (the last page).
     */
    public void getBillList(boolean isRefresh, int page, String month) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.getIntegralBillList(page, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IntegralDetailedEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IntegralDetailedEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            IntegralDetailedEntity data = entity.getData();
                            // has is true only for a non-null, non-empty bill list, while
                            // getSuccess needs only a non-null one, so an empty list still reaches
                            // the view. Example: a refresh of page 1 with an empty list calls
                            // getSuccess(data, true), loadState(NOT_DATA) and loadFinish(true,
                            // true). A load-more of page 3 with ten items gives HAS_DATA and
                            // loadFinish(false, false).
                            boolean has = data != null && data.getBill() != null && !data.getBill().isEmpty();
                            if (data != null && data.getBill() != null) {
                                mRootView.getSuccess(data, isRefresh);
                            }
                            mRootView.loadState(has ? ViewUtil.HAS_DATA : ViewUtil.NOT_DATA);
                            mRootView.loadFinish(isRefresh, !has);
                        } else {
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                            mRootView.loadFinish(isRefresh, false);
                        }
                    }

                    // Any throwable ends as NOT_NETWORK, again without marking the last page.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                            mRootView.loadFinish(isRefresh, false);
                        }
                    }
                });
    }

    /**
     * 选择月份: the picked month becomes the view's month and its statement is loaded from page 1.
     */
    public void showDialog(Activity activity) {
        // The view gets the month before the request starts, so its month and the loaded statement
        // match. Page 1 with refresh true replaces the list.
        DatePickersDialog dialog = new DatePickersDialog(activity);
        dialog.setOnContentClickCallback(month -> {
            if (mRootView != null) {
                mRootView.getCurrentTime(month);
                getBillList(true, 1, month);
            }
        });
        dialog.show();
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

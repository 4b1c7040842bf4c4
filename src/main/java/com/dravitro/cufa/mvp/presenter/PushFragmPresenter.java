/*
 * Loads the user's browsing history page by page and clears it, turning each server reply into a
 * load state and a refresh-finish call on the view. getHistory signals the start, runs the model
 * request on an IO thread and handles the result on the main thread, bound to the view's
 * lifecycle. deleteHistory follows the same path but only reports success, a server message or a
 * network error. Both guard every view call against a null view. onDestroy releases the injected
 * helpers after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 浏览历史: the news read, by page, and clearing them.
 */
@ActivityScope
public class PushFragmPresenter extends BasePresenter<PushFragmContract.Model, PushFragmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PushFragmPresenter(PushFragmContract.Model model, PushFragmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 浏览历史
     */
    public void getHistory(String page, int loadType) {
        // onloadStart runs before the request is issued, on the calling thread.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // page goes to the model unchanged as a string. loadType is only captured for the
        // callbacks, which read it once the reply arrives.
        mModel.getHistory(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HistoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HistoryEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            // The data goes to the view first, so the load state sees the rows.
                            if (entity.getData() != null) {
                                mRootView.onDataSuccess(entity.getData(), loadType);
                            }
                            // Rows count only when data, its list and at least one element are all
                            // present. Data with a null or empty list gets NOT_DATA even though
                            // onDataSuccess has already received it.
                            if (entity.getData() != null && entity.getData().getList() != null && !entity.getData().getList().isEmpty()) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // Passes true only for an empty page with loadType 2. Example:
                            // loadType 2 and an empty list give onRefreshComplete(true); loadType
                            // 1 and an empty list give false.
                            mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            // A nonzero code skips onDataSuccess entirely, so the view receives no
                            // data, only NOT_SERVER and a refresh finish with false.
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            // No super call, so the subscriber's own error handling is skipped and
                            // the view only gets NOT_NETWORK.
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * 清空浏览历史
     */
    public void deleteHistory() {
        mModel.deleteHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            mRootView.deleteHistorySuccess();
                        } else {
                            // The server's refusal message is shown by a ToastUtil toast rather
                            // than through the view, but still only while mRootView is non-null.
                            ToastUtil.create().showToast(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onNetError();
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

/*
 * Drives the feedback screen: it loads the list of feedback types and submits a feedback form,
 * reporting each result to the view. Both requests come from the model as observables that run on
 * the IO scheduler, deliver on the Android main thread and are bound to the view's lifecycle. Type
 * loading reports a load state: start, then has data, no data, server error or no network.
 * Submitting reports success, a server message toast or a network error. Each subscriber callback
 * checks mRootView first, since a response can arrive after the view is released.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.FeedBackFgContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.data.event.FeedBackEvent;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;
import com.dravitro.cufa.mvp.ui.dialog.FeedBackDialog;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈: the feedback types and the submit.
 */
@ActivityScope
public class FeedBackFgPresenter extends BasePresenter<FeedBackFgContract.Model, FeedBackFgContract.View> {
    /**
     * Set by the members injector after construction and cleared in onDestroy; the error handler
     * is also handed to each subscriber.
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
    public FeedBackFgPresenter(FeedBackFgContract.Model model, FeedBackFgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 反馈类型
     */
    public void getFeedBackType() {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // Outcomes: code 0 with data gives HAS_DATA then getFeedBackTypeOk, code 0 with null data
        // gives NOT_DATA, any other code gives NOT_SERVER, and a thrown error gives NOT_NETWORK.
        mModel.getFeedTypeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FeedBackTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FeedBackTypeEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                mRootView.getFeedBackTypeOk(entity.getData());
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                        }
                    }

                    // This override replaces the base onError without calling it, so here the
                    // failure is reported as a view state.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    /**
     * 提交反馈. On success the form is cleared and a thank-you dialog is shown; closing it posts
     * FeedBackEvent, which closes the feedback screen.
     */
    public void feedBack(Context context, String content, String typeId, String contact) {
        // The model's parameters reach the service shifted: its first goes out as content, its
        // second as type and its third as contact.
        mModel.feedBack(content, typeId, contact)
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
                            mRootView.feedBackOk();
                            // The dialog is built on the context passed in, not on mApplication,
                            // since a dialog window needs a screen context; the click lambda
                            // captures that context.
                            FeedBackDialog dialog = new FeedBackDialog(context);
                            dialog.setOnClickCallback(clickType -> {
                                // Only the SELECT_FINISH click posts the event; any other click
                                // type does nothing here.
                                if (clickType == FeedBackDialog.SELECT_FINISH) {
                                    EventBus.getDefault().post(new FeedBackEvent());
                                }
                            });
                            dialog.show();
                        } else {
                            // A non-zero code shows the server message as a toast without changing
                            // the view state; unlike the password screen, it does not check the
                            // message for empty.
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

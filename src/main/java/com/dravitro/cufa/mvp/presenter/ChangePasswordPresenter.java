/*
 * Sends a password change request through the model and turns the reply into view callbacks.
 * changePassword shows the loading state and runs the model's observable on an IO thread. It
 * delivers the result on the main thread, tied to the view's lifecycle, and reports a success, a
 * server-side refusal or a network failure. onDestroy drops the injected helpers once the base
 * presenter has been torn down.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改密码
 */
@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * changePassword hands it to its subscriber.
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
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改密码; the old password is empty for an account that has none yet.
     */
    public void changePassword(String oldPassword, String newPassword, String rePassword) {
        // Loading is shown before subscribing, and every outcome below hides it again while the
        // view is attached.
        if (mRootView != null) mRootView.showLoading();
        mModel.changePassword(oldPassword, newPassword, rePassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // A code of 0 means success. For example, a reply with code 0 and an empty
                        // message gives changeSuccess("修改成功"), while code 1 with message "x" gives
                        // changeFail("x").
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.changeSuccess(TextUtils.isEmpty(entity.getMessage()) ? "修改成功" : entity.getMessage());
                        } else {
                            if (mRootView != null) mRootView.changeFail(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super.onError, so a failure reaches the view
                        // only as onNetError, after the loading state is hidden.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer references these objects once
        // its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

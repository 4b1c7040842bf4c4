/*
 * Drives phone registration: it requests a verification code and then checks the code the user
 * entered. Each request shows loading, runs the model call on an IO thread, and delivers on the
 * main thread bound to the view's lifecycle. Code 0 moves the view to its next step. Any other
 * code shows the server message as a toast when one is present. A transport failure hides loading
 * and calls onNetError.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.RegisterContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册: 手机号和验证码
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Passed to both subscribers below. Being field-injected, it is not yet set while the
     * constructor runs.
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
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码, the captcha values in the order of UserService.getCode
     */
    public void getCodeData(String phone, String type, String unionid, String challenge, String seccode, String validate) {
        // Loading is shown before the request and hidden first in both onNext and onError, so each
        // finished request closes it when a view is attached.
        if (mRootView != null) mRootView.showLoading();
        // The six strings go to the model in the same order unchanged. Nothing here checks that
        // the phone number or captcha values are present.
        mModel.getCode(phone, type, unionid, challenge, seccode, validate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // Only code 0 reaches getCodeOk. Any other code leaves the view on its
                        // current step, and at most a toast is shown.
                        if (entity.getCode() == 0) {
                            if (mRootView != null) mRootView.getCodeOk();
                        } else {
                            // The toast needs an attached view and a non-empty message. A failure
                            // code with an empty message therefore only hides the loading
                            // indicator.
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * 校验验证码: a new number gets a register key (mkey) and goes on to name and password; a
     * number that already has an account is logged in.
     */
    public void checkCode(String phone, String code) {
        // Uses the same show/hide loading pattern as getCodeData, so loading ends on success, on a
        // failure code, and on a transport error.
        if (mRootView != null) mRootView.showLoading();
        mModel.checkCode(phone, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            RegisterEntity data = entity.getData();
                            // An empty token on returned data means the number has no account yet.
                            // The view gets the mkey needed for the name and password step.
                            if (data != null && TextUtils.isEmpty(data.getToken())) {
                                if (mRootView != null) mRootView.checkCodeOk(data.getMkey());
                            } else {
                                // Any other outcome of the test above, such as a non-empty token,
                                // hands the data to successInSetData with the login type "phone".
                                // This call does not depend on a view being attached.
                                LogInOutDataUtil.successInSetData(data, "phone");
                            }
                        } else {
                            // As in getCodeData, a failure code shows the server message only when
                            // a view is attached and the message is non-empty.
                            if (mRootView != null && !TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtil.create().showToast(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    /**
     * The base teardown runs first, then the injected references are cleared so the destroyed
     * presenter keeps none of them.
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

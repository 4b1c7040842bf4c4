/*
 * Drives the screen that completes a third-party (union) sign-up: getThirdAccount forwards the
 * mobile number, credentials and third-party tokens to the model, shows a loading state, and
 * handles the response on the main thread bound to the view's lifecycle. On code 0 it reports
 * success to the view and stores the returned login data through LogInOutDataUtil under the given
 * type; on any other code it shows the server message as a toast. A failed request hides loading
 * and calls onNetError. onDestroy clears the injected fields after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.PerfectInfoContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PerfectInfoPresenter extends BasePresenter<PerfectInfoContract.Model, PerfectInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PerfectInfoPresenter(PerfectInfoContract.Model model, PerfectInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 联合登陆
     *
     * @param mobile
     * @param password
     */
    public void getThirdAccount(String mobile, String username, String password, String repassword,
                                String accesskey, String unionid, String accesstoken, String headimage, String mkey, String type) {
        // Loading is shown before subscribing and hidden first in both onNext and onError, so it
        // is cleared on every outcome that reaches the subscriber.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // All ten arguments go to the model unchanged and in the same order; no field is checked
        // for null or empty here.
        mModel.getThirdAccount(mobile, username, password, repassword,
                accesskey, unionid, accesstoken, headimage, mkey, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (entity.getCode() == 0) {
                            if (mRootView != null) {
                                // The view is told of success before the login data is stored.
                                mRootView.getThirdAccountSuccess("注册成功");
                            }
                            // Runs outside the mRootView check, so the login data is stored even
                            // if the view is already gone.
                            LogInOutDataUtil.successInSetData(entity.getData(), type);
                        } else {
                            if (mRootView != null) {
                                // The server message is toasted only while the view is still
                                // attached.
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

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

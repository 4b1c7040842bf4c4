/*
 * Sends a merge-and-login request for a third-party account and reports the outcome to the merge
 * account view. thirdLoginMergeLogin shows loading, runs the model request on the IO scheduler and
 * handles its result on the main thread. A zero code stores the login data through
 * LogInOutDataUtil and tells the view; any other code shows the server message as a toast. The
 * four injected references arrive after construction and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MergeAccountContract;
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
 * 合并账号
 */
@ActivityScope
public class MergeAccountPresenter extends BasePresenter<MergeAccountContract.Model, MergeAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MergeAccountPresenter(MergeAccountContract.Model model, MergeAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 合并账号并登录, the values in the order of UserService.thirdMergeLogin
     */
    public void thirdLoginMergeLogin(String unionid, String accesstoken, String accesskey, String mkey, String mobile, String code, String type) {
        // Loading is shown only when a view is attached; both callbacks below hide it again.
        if (mRootView != null) mRootView.showLoading();
        // The request is bound to the view's lifecycle through RxLifecycleUtils, so it does not
        // outlive the view that started it.
        mModel.thirdLoginMergeLogin(unionid, accesstoken, accesskey, mkey, mobile, code, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        // Code 0 is the only success case; the data and the same type string the
                        // request was sent with go to LogInOutDataUtil before mergeLoginSuccess,
                        // so the stored login state is in place when the view reacts.
                        if (entity.getCode() == 0) {
                            LogInOutDataUtil.successInSetData(entity.getData(), type);
                            if (mRootView != null) mRootView.mergeLoginSuccess();
                        } else {
                            // A non-zero code with a null or empty message ends with nothing shown
                            // beyond the hidden loading.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Runs the phone registration request for the register screen and turns the reply into view
 * callbacks. getRegisterDatas shows loading and runs the model's getAccount stream on an IO
 * thread. Results are delivered on the main thread, bound to the view's lifecycle. On success the
 * view is told and the returned data is stored through LogInOutDataUtil with the "phone" tag;
 * otherwise the server message is shown. The injected fields are set after construction by the
 * generated injector and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.NameRegisterContract;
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
public class NameRegisterPresenter extends BasePresenter<NameRegisterContract.Model, NameRegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NameRegisterPresenter(NameRegisterContract.Model model, NameRegisterContract.View rootView) {
        super(model, rootView);

    }


    /**
     * All five strings go to the model unchanged; nothing is checked here, so empty or differing
     * passwords reach the request as given.
     */
    public void  getRegisterDatas(String mobile,String username,String password,String repassword,String  mkey){
        if (mRootView!=null)   mRootView.showLoading();
        mModel.getAccount(mobile, username, password, repassword, mkey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> accountEntity) {
                        if (mRootView!=null)   mRootView.hideLoading();
                        // Code 0 means success. Any other code only shows a toast, and only when a
                        // message exists; the view gets no failure callback in that case.
                        if (accountEntity.getCode() == 0) {
                            if (mRootView!=null)   mRootView.onRegisterSuccess();
                            // Runs after onRegisterSuccess, so the view reacts before the data is
                            // saved, and the save happens even when the view is null.
                            LogInOutDataUtil.successInSetData(accountEntity.getData(), "phone");
                        } else {
                            if (mRootView!=null && !TextUtils.isEmpty(accountEntity.getMessage())){
                                ToastUtil.create().showToast(accountEntity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView!=null)   {
                            mRootView.hideLoading();
                            mRootView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds these objects; any later
        // request would pass a null mErrorHandler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

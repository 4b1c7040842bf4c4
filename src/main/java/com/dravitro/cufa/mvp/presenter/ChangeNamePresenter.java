/*
 * Sends a new nickname to the server for one activity and, on success, passes it to the rest of
 * the app. changeName() shows loading, runs the model request on the io scheduler, and handles the
 * answer on the main thread while bound to the view's lifecycle. On code 0 it saves the name in
 * Preferences, posts a ChangeNameEvent on the default EventBus and tells the view. Other codes
 * show the server message as a toast, and errors call onNetError().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.data.event.ChangeNameEvent;
import com.dravitro.cufa.mvp.contract.ChangeNameContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
@ActivityScope
public class ChangeNamePresenter extends BasePresenter<ChangeNameContract.Model, ChangeNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeNamePresenter(ChangeNameContract.Model model, ChangeNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改昵称: the new name is stored and sent to the profile screen once the server accepts it.
     */
    public void changeName(String name) {
        if (mRootView != null) mRootView.showLoading();
        mModel.changeUserName(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView != null) mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            // The name is stored before the event is posted, so a subscriber that
                            // reads Preferences on receiving ChangeNameEvent already gets it. The
                            // name used is the one passed in, not one returned by the server.
                            Preferences.saveUserName(name);
                            ChangeNameEvent event = new ChangeNameEvent();
                            event.setUserName(name);
                            EventBus.getDefault().post(event);
                            if (mRootView != null) mRootView.onChangeNameSuccess();
                        } else {
                            // A non-zero code leaves the stored name unchanged and posts no event;
                            // an empty message gives no toast.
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
        // Releases the injected objects once the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

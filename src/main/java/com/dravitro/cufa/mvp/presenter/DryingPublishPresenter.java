/*
 * Posts a new photo entry (title, text and picked pictures) through the model and reports the
 * outcome to the view. addShareDrying shows loading and turns the media into upload parts. It then
 * runs the request on an io thread and handles the reply on the main thread, bound to the view's
 * lifecycle. A zero code calls publishSuccess, any other code shows the server's message, and a
 * failure calls onNetError; each path first hides loading, but only while a view is attached.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.util.FileUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发布晒图
 */
@ActivityScope
public class DryingPublishPresenter extends BasePresenter<DryingPublishContract.Model, DryingPublishContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below; member injection sets it after the constructor
     * has run, so it is still null inside the constructor.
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
    public DryingPublishPresenter(DryingPublishContract.Model model, DryingPublishContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references only after the base teardown has run, so a later
     * addShareDrying would hand a null handler to ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发布晒图: title, content and up to 9 pictures (compressed path when there is one) in one
     * multipart request.
     */
    public void addShareDrying(String title, String content, List<LocalMedia> pics) {
        if (mRootView != null) mRootView.showLoading();
        // FileUtil.imageParts runs right here on the calling thread, as an argument, before
        // subscribeOn moves the request itself to the io scheduler.
        mModel.addShareDrying(title, content, FileUtil.imageParts(pics)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // The reply can arrive after the view detached; returning early also skips
                        // hideLoading.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            mRootView.publishSuccess();
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        mRootView.onNetError();
                    }
                });
    }

}

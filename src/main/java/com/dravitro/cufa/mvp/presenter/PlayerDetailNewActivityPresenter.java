/*
 * Fetches the header information of one player and hands it straight to the view.
 * getPlayerHeadInfoSuccess runs the model request on an IO thread, delivers on the main thread and
 * binds to the view's lifecycle. Success and every kind of failure end in the same view callback,
 * with either the data or null. onDestroy drops the four injected helpers after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerHeadInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 球员详情(新)
 */
@ActivityScope
public class PlayerDetailNewActivityPresenter extends BasePresenter<PlayerDetailNewActivityContract.Model, PlayerDetailNewActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PlayerDetailNewActivityPresenter(PlayerDetailNewActivityContract.Model model, PlayerDetailNewActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a destroyed presenter holds none of these references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 球员头部信息; type is "1" for league players and "2" for CUFA players. A failed request hands
     * null to the view, which then shows its error page.
     */
    public void getPlayerHeadInfoSuccess(String playerId, String type) {
        // No loading state is shown before this request. The view hears back once, through
        // getPlayerHeadInfoSuccess.
        mModel.getPlayerHeadInfo(playerId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PlayerHeadInfoEntity.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PlayerHeadInfoEntity.DataBean> entity) {
                        if (mRootView == null) return;
                        // A nonzero code gives null, the same as a network error. A zero code
                        // passes getData() unchanged, and that may itself be null. Example: code 0
                        // with a DataBean passes that bean; code 5 passes null.
                        mRootView.getPlayerHeadInfoSuccess(entity.getCode() == 0 ? entity.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super call, so the subscriber's own error handling does not run for
                        // this request.
                        if (mRootView != null) mRootView.getPlayerHeadInfoSuccess(null);
                    }
                });
    }
}

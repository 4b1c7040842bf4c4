/*
 * Loads the detail of one player or one referee and reports the outcome to the view as a load
 * state plus the data. Each request method first shows loading, runs the model call on an IO
 * thread, delivers results on the Android main thread and ties the subscription to the view's
 * lifecycle. A zero code with non-null data yields HAS_DATA followed by the data. A nonzero code,
 * null data or a thrown error all yield NOT_NETWORK. onDestroy releases the four injected helpers.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInforEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeInforEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 球员/裁判中心
 */
@ActivityScope
public class PlayerCenterPresenter extends BasePresenter<PlayerCenterContract.Model, PlayerCenterContract.View> {
    /**
     * This handler is passed to every ErrorHandleSubscriber built here, so it has to be injected
     * before either request method runs.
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
    public PlayerCenterPresenter(PlayerCenterContract.Model model, PlayerCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy runs, so a destroyed presenter keeps no reference to the
        // handler, the application, the loader or the manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 球员基本信息
     */
    public void getOctopusList(String playerId) {
        // showLoading is called before the request is built, and every path that reaches a
        // non-null view later ends in a loadState call.
        if (mRootView != null) mRootView.showLoading();
        mModel.onPlayerInfo(playerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PlayerInforEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PlayerInforEntity> entity) {
                        if (mRootView == null) return;
                        // Example: code 0 with a player entity gives HAS_DATA, then
                        // loadDataSuccess. Code 0 with null data, or code 1, gives NOT_NETWORK and
                        // no data. The state is always set before the data is handed over.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.loadState(ViewUtil.HAS_DATA);
                            mRootView.loadDataSuccess(entity.getData());
                        } else {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so the subscriber's own error
                        // handling is skipped and only the NOT_NETWORK state is shown.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * 裁判基本信息
     */
    public void getRefereeList(String refereeId, String matchId) {
        if (mRootView != null) mRootView.showLoading();
        // Same flow as the player request, keyed by both refereeId and matchId and ending in
        // loadRefereeDataSuccess.
        mModel.onRefereeInfo(refereeId, matchId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RefereeInforEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RefereeInforEntity> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.loadState(ViewUtil.HAS_DATA);
                            mRootView.loadRefereeDataSuccess(entity.getData());
                        } else {
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }
}

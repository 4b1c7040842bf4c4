/*
 * Activity-scoped presenter that loads a team's header information and gives it to the view. The
 * request runs on an I/O thread, delivers on the main thread and is bound to the view's lifecycle.
 * Only a zero result code reaches the view.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamHeadInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TeamDetailNewActivityPresenter extends BasePresenter<TeamDetailNewActivityContract.Model, TeamDetailNewActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamDetailNewActivityPresenter(TeamDetailNewActivityContract.Model model, TeamDetailNewActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Team header; type is the competition type of the team (2 CUFA, 1 league).
     */
    public void getTeamHeadInfoSuccess(String teamId, int type) {
        // No loading state is shown and no load state is set, unlike the data screens' presenters.
        mModel.getTeamHeadInfo(teamId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamHeadInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamHeadInfoEntity> entity) {
                        // Both a non-zero code and a missing view leave the screen unchanged; data
                        // is passed on, even if null, only when the code is zero.
                        if (mRootView != null && entity.getCode() == 0) {
                            mRootView.getTeamHeadInfoSuccess(entity.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Backs a team squad screen with two requests: the team's competitions with their seasons and
 * stages, and the player list for one chosen season and stage. Each request shows loading first,
 * runs on the IO scheduler, is handled on the main thread and stops with the view's lifecycle.
 * Replies are mapped to load states, with NOT_NETWORK on any request failure. The four injected
 * fields arrive after construction and are dropped in onDestroy().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamDataPlayerCUFAPresenter extends BasePresenter<TeamDataPlayerCUFAContract.Model, TeamDataPlayerCUFAContract.View> {
    /**
     * Set by field injection after the constructor runs; null again after onDestroy().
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
    public TeamDataPlayerCUFAPresenter(TeamDataPlayerCUFAContract.Model model, TeamDataPlayerCUFAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The CUFA team's competitions with their seasons and stages. needLoad and index are handed
     * back: the view then requests the data of competition number index.
     */
    public void getTeamCompetitionSeason(int teamId, boolean needLoad, int index) {
        // Without a view, only the loading call is skipped; the request still goes out.
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamCompetitionSeason(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamCompetitionSeasonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamCompetitionSeasonEntity> entity) {
                        if (mRootView == null) return;
                        // A code other than 0 and null data both give null here, so they share the
                        // NOT_DATA branch with an empty list. Example: code 0 with two
                        // competitions sets NOT_NULL and hands both on with needLoad and index
                        // untouched. Code 3 sets NOT_DATA, and the success method is not called.
                        List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions =
                                entity.getCode() == 0 && entity.getData() != null ? entity.getData().getCompetitions() : null;
                        if (competitions == null || competitions.isEmpty()) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        mRootView.getTeamCompetitionSeasonSuccess(competitions, needLoad, index);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // There is no super call, so the base subscriber's own error handling does
                        // not run.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * The squad of one season and stage; the service takes type 1 (squad) and the stage last.
     * index is the chosen competition's position, which the view keeps itself.
     */
    public void getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int stage, int competitionType, int index) {
        if (mRootView != null) mRootView.showLoading();
        // The model's parameter order differs from this method's: stage moves to the end and the
        // literal 1 takes its place. Keep the two orders apart when editing either signature.
        mModel.getTeamSeasonPlayerList(teamId, seasonId, competitionId, 1, competitionType, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamSeasonPlayerListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamSeasonPlayerListEntity> entity) {
                        if (mRootView == null) return;
                        // Unlike TeamDataCUFAPresenter.getTeamData(), a failed code or null data
                        // never reaches the view's success method; both set NOT_DATA instead.
                        // Example: code 0 with data gives NOT_NULL and then the list, while code 0
                        // with null data gives NOT_DATA.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.loadState(ViewUtil.NOT_NULL);
                            mRootView.getTeamSeasonPlayerListSuccess(entity.getData());
                        } else {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the injected references are dropped so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

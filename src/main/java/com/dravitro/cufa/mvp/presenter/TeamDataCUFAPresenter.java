/*
 * Serves a team data screen with two requests: one for the team's competitions with seasons and
 * stages, and one for statistics of a chosen season and stage. Both requests show loading, run on
 * the IO scheduler, are observed on the main thread and are bound to the view's lifecycle. Replies
 * turn into load states for the view, with NOT_NETWORK on any request error. The four injected
 * fields are set after construction and cleared in onDestroy().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamDataCUFAPresenter extends BasePresenter<TeamDataCUFAContract.Model, TeamDataCUFAContract.View> {
    /**
     * Filled by field injection once the constructor has run, and set back to null in onDestroy().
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
    public TeamDataCUFAPresenter(TeamDataCUFAContract.Model model, TeamDataCUFAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The CUFA team's competitions with their seasons and stages. needLoad and index are handed
     * back: the view then requests the data of competition number index.
     */
    public void getTeamCompetitionSeason(int teamId, boolean needLoad, int index) {
        // With no view attached, only the loading call is skipped; the request is still made.
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamCompetitionSeason(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamCompetitionSeasonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamCompetitionSeasonEntity> entity) {
                        if (mRootView == null) return;
                        // A code other than 0 and missing data both yield null, so they land in
                        // the same NOT_DATA branch as an empty list. Example: code 0 with three
                        // competitions sets NOT_NULL and passes all three on. Code 0 with an empty
                        // list, or code 2 with data, sets NOT_DATA, and the view's success method
                        // is not called.
                        List<TeamCompetitionSeasonEntity.CompetitionsBean> competitions =
                                entity.getCode() == 0 && entity.getData() != null ? entity.getData().getCompetitions() : null;
                        if (competitions == null || competitions.isEmpty()) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        // needLoad and index are passed through from the caller unchanged.
                        mRootView.getTeamCompetitionSeasonSuccess(competitions, needLoad, index);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super skips the base subscriber's
                        // error handling; only the view state is set.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * Team statistics of one season and stage; index is the chosen competition's position, which
     * the view keeps itself.
     */
    public void getTeamData(int teamId, int seasonId, int competitionId, int stage, int competitionType, int index) {
        // As above, a missing view skips the loading call but not the request.
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamData(teamId, seasonId, competitionId, stage, competitionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamDataEntity> entity) {
                        if (mRootView == null) return;
                        // NOT_NULL is set for every reply, even one whose code is not 0. In that
                        // case the view gets null data and must handle it.
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        mRootView.getTeamDataSuccess(entity.getCode() == 0 ? entity.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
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

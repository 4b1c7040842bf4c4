/*
 * Presenter for a team's player data screen at fragment scope. It loads the team's competitions
 * with their seasons, then the squad of a chosen season, and pushes each result to the view
 * together with a load state. Both requests run on an I/O thread, deliver on the main thread and
 * are bound to the view's lifecycle. Filtering competitions and choosing one season per
 * competition use the package-level helpers of TeamDataPresenter, so this screen and that one
 * treat the competition answer alike.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamDataPlayerPresenter extends BasePresenter<TeamDataPlayerContract.Model, TeamDataPlayerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamDataPlayerPresenter(TeamDataPlayerContract.Model model, TeamDataPlayerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The team's competitions with their seasons; competitionId "" asks for the default one.
     * isFirst is handed back to the view (first load selects entry 0).
     */
    public void getSeasonTeamDataPlayer(int teamId, String competitionId, boolean isFirst) {
        // Loading shows before the request; every outcome below replaces it with NOT_NULL,
        // NOT_DATA or NOT_NETWORK.
        if (mRootView != null) mRootView.showLoading();
        mModel.getSeasonTeamDataPlayer(teamId, competitionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<SeasonTeamEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<SeasonTeamEntity>> entity) {
                        // The view can be gone when the answer arrives, so each callback checks it
                        // before use.
                        if (mRootView == null) return;
                        // A non-zero code counts as no data, not as a network failure.
                        if (entity.getCode() != 0) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        // Keeps only competitions with seasons. Three competitions with 2, 0 and
                        // null seasons leave one; if none remain, the screen shows NOT_DATA.
                        List<SeasonTeamEntity> competitions = TeamDataPresenter.withSeasons(entity.getData());
                        if (competitions.isEmpty()) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        // The two lists are index-aligned: entry i of the seasons list is the
                        // season chosen for entry i of competitions.
                        mRootView.getSeasonTeamDataPlayerSuccess(competitions, TeamDataPresenter.currentSeasons(competitions), isFirst);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is overridden, so any failure reaching it shows as NOT_NETWORK
                        // on the view.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * The squad of one season, in the service's argument order (team, season, competition, type,
     * competition type, stage).
     */
    public void getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int type, int competitionType, int stage) {
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamSeasonPlayerList(teamId, seasonId, competitionId, type, competitionType, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamSeasonPlayerListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamSeasonPlayerListEntity> entity) {
                        if (mRootView == null) return;
                        // Success needs both a zero code and a non-null body; if either is
                        // missing, the screen shows NOT_DATA.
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
        super.onDestroy();
        // super.onDestroy runs first; the injected fields are cleared afterwards so the presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Presenter for a team's statistics screen at fragment scope. It first loads the team's
 * competitions with their seasons, and then the statistics of one season. The two static helpers
 * turn the competition answer into two index-aligned lists: competitions that have seasons, and
 * one chosen season for each. TeamDataPlayerPresenter reuses these helpers. Requests run on an I/O
 * thread, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamDataContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamDataPresenter extends BasePresenter<TeamDataContract.Model, TeamDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamDataPresenter(TeamDataContract.Model model, TeamDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The team's competitions with their seasons; competitionId "" asks for the default one.
     * isFirst is handed back to the view (first load selects entry 0).
     */
    public void getSeasonTeamCompetition(int teamId, String competitionId, boolean isFirst) {
        // Loading first; each outcome sets NOT_NULL, NOT_DATA or NOT_NETWORK.
        if (mRootView != null) mRootView.showLoading();
        mModel.getSeasonTeamCompetition(teamId, competitionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<SeasonTeamEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<SeasonTeamEntity>> entity) {
                        // The view may be detached when the answer arrives, so nothing is touched
                        // without it.
                        if (mRootView == null) return;
                        // A non-zero code shows as no data rather than a network error.
                        if (entity.getCode() != 0) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        // Must run before currentSeasons, which reads the first season of each
                        // competition without checking.
                        List<SeasonTeamEntity> competitions = withSeasons(entity.getData());
                        if (competitions.isEmpty()) {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                            return;
                        }
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        mRootView.getSeasonTeamCompetitionSuccess(competitions, currentSeasons(competitions), isFirst);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * The competitions of the answer that have seasons, in their order; null gives an empty list.
     */
    static List<SeasonTeamEntity> withSeasons(List<SeasonTeamEntity> data) {
        // A new list is always returned, so callers can test isEmpty without a null check.
        List<SeasonTeamEntity> competitions = new ArrayList<>();
        if (data != null) {
            for (SeasonTeamEntity competition : data) {
                List<SeasonTeamEntity.SeasonListBean> list = competition.getSeasonList();
                // A competition with a null or empty season list is skipped. For example, three
                // entries with 2, 0 and null seasons give a list of one, with order kept.
                if (list != null && !list.isEmpty()) competitions.add(competition);
            }
        }
        return competitions;
    }

    /**
     * One season per competition (each with seasons, as withSeasons leaves them), in the
     * competition order: the season flagged current, else the competition's first season. The
     * view reads both lists by the same index.
     */
    static List<SeasonTeamEntity.SeasonListBean> currentSeasons(List<SeasonTeamEntity> competitions) {
        // Precondition: each competition has at least one season, as after withSeasons; an empty
        // list would make get(0) throw.
        List<SeasonTeamEntity.SeasonListBean> seasons = new ArrayList<>();
        for (SeasonTeamEntity competition : competitions) {
            List<SeasonTeamEntity.SeasonListBean> list = competition.getSeasonList();
            // Default when no season is flagged current.
            SeasonTeamEntity.SeasonListBean season = list.get(0);
            for (SeasonTeamEntity.SeasonListBean bean : list) {
                // The first season flagged current wins. For example, seasons A, B (current) and C
                // give B, while A and B with none current give A.
                if (bean.isIs_current()) {
                    season = bean;
                    break;
                }
            }
            // One entry per competition, in the same order, so index i matches competitions index
            // i.
            seasons.add(season);
        }
        return seasons;
    }

    /**
     * Team statistics of one season: stage and competitionType as the service takes them (1 and 1
     * for a league team).
     */
    public void getTeamData(int teamId, int seasonId, int competitionId, int stage, int competitionType) {
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamData(teamId, seasonId, competitionId, stage, competitionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamDataEntity> entity) {
                        if (mRootView == null) return;
                        // State is NOT_NULL whatever the code, so the view never shows NOT_DATA
                        // from this call.
                        mRootView.loadState(ViewUtil.NOT_NULL);
                        // A non-zero code passes null, so getTeamDataSuccess must accept a null
                        // entity.
                        mRootView.getTeamDataSuccess(entity.getCode() == 0 ? entity.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure reaching this overridden onError shows NOT_NETWORK.
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base teardown so none stay referenced.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Fragment-scoped model that fetches a team's data and its season-team competition list as RxJava
 * Observables from ApiService. Each method obtains the Retrofit service through the inherited
 * repository manager and forwards its arguments unchanged, leaving subscription, threading and
 * error handling to the caller. mGson and mApplication are field-injected after construction and
 * cleared on destroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamDataContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TeamDataModel extends BaseModel implements TeamDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls the injected fields after the base teardown; neither request method reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TeamDataEntity>> getTeamData(int teamId, int seasonId, int competitionId,
                                                              int stage,int competitionType) {
        // The service call receives stage before competitionType, the same order as this method's
        // parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamData(teamId, seasonId, competitionId, stage, competitionType);
    }

    @Override
    public Observable<BaseEntity<List<SeasonTeamEntity>>> getSeasonTeamCompetition(int teamId, String competitionId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getSeasonTeamCompetition(teamId, competitionId);
    }
}

/*
 * Fragment-scoped model that requests a team's TeamCompetitionSeasonEntity and its season player
 * list from ApiService, each as an RxJava Observable. Both methods fetch the Retrofit service from
 * the inherited repository manager on every call and return its Observable unchanged. Gson and
 * Application are field-injected and released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TeamDataPlayerCUFAModel extends BaseModel implements TeamDataPlayerCUFAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamDataPlayerCUFAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the injected references after the base class teardown; the request methods do not use
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The team id is the only argument; the response is not filtered or cached here.
     */
    @Override
    public Observable<BaseEntity<TeamCompetitionSeasonEntity>> getTeamCompetitionSeason(int teamId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamCompetitionSeason(teamId);
    }

    /**
     * competitionId comes before type, and competitionType and stage are passed on as given.
     * Every parameter is an int, so a reordered argument compiles silently.
     */
    @Override
    public Observable<BaseEntity<TeamSeasonPlayerListEntity>> getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int type, int competitionType, int stage) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamSeasonPlayerList(teamId, seasonId, competitionId, type, competitionType, stage);
    }

}

/*
 * Fragment-scoped model that requests a team's season competition list and its season player list
 * from ApiService as RxJava Observables. Each call obtains the Retrofit service through the
 * inherited repository manager and returns the service's Observable as is. Its player-list request
 * forwards to the same ApiService method as TeamDataPlayerCUFAModel.getTeamSeasonPlayerList. mGson
 * and mApplication are field-injected and cleared on destroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TeamDataPlayerModel extends BaseModel implements TeamDataPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamDataPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Both fields are nulled after super.onDestroy(); neither request method depends on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Goes through the same ApiService.getSeasonTeamCompetition call as
     * TeamDataModel.getSeasonTeamCompetition. Equal teamId and competitionId therefore request the
     * same data.
     */
    @Override
    public Observable<BaseEntity<List<SeasonTeamEntity>>> getSeasonTeamDataPlayer(int teamId, String competitionId) {
        // competitionId stays a String here, unlike the int competitionId of
        // getTeamSeasonPlayerList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getSeasonTeamCompetition(teamId, competitionId);
    }

    /**
     * Arguments are forwarded in this exact order. competitionId precedes type, and all are
     * ints.
     */
    @Override
    public Observable<BaseEntity<TeamSeasonPlayerListEntity>> getTeamSeasonPlayerList(int teamId, int seasonId, int competitionId, int type, int competitionType, int stage) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamSeasonPlayerList(teamId, seasonId, competitionId, type, competitionType, stage);
    }

}

/*
 * Network data source for team statistics, scoped to a fragment rather than an activity, so its
 * lifetime follows a fragment-scoped component. getTeamData fetches data for one team filtered by
 * season, competition, stage and competition type, and getTeamCompetitionSeason fetches a season
 * entity for one team id. Both get the ApiService Retrofit interface from the repository manager
 * and return its Observable unchanged. Gson and the Application are field-injected and cleared in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TeamDataCUFAModel extends BaseModel implements TeamDataCUFAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamDataCUFAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown before nulling the two injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TeamDataEntity>> getTeamData(int teamId, int seasonId, int competitionId, int stage, int competitionType) {
        // All five ints are forwarded in this exact order. Swapping any two, such as stage and
        // competitionType or teamId and seasonId, still compiles because they share a type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeamData(teamId, seasonId, competitionId, stage, competitionType);
    }

    /**
     * Takes only the team id, so no season, competition or stage filter is sent with this request.
     */
    @Override
    public Observable<BaseEntity<TeamCompetitionSeasonEntity>> getTeamCompetitionSeason(int teamId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeamCompetitionSeason(teamId);
    }
}

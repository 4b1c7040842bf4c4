/*
 * Fetches a team's schedule by passing teamId, year and competitionType unchanged to
 * ApiService.getTeamSchedule, obtained from the repository manager. It returns that Observable,
 * which this class does not subscribe to. The members injector fills the Gson and Application
 * fields after construction, and onDestroy sets them to null.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamScheduleCUFAContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TeamScheduleCUFAModel extends BaseModel implements TeamScheduleCUFAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamScheduleCUFAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(), and both fields are null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TeamScheduleEntity>> getTeamSchedule(int teamId, String year, int competitionType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeamSchedule(teamId, year, competitionType);
    }
}

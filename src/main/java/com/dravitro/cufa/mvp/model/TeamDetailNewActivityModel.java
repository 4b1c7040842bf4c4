/*
 * Activity-scoped model that requests a team's head information from ApiService as an RxJava
 * Observable, fetching the Retrofit service through the inherited repository manager on each call.
 * mGson and mApplication are field-injected after construction and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamHeadInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TeamDetailNewActivityModel extends BaseModel implements TeamDetailNewActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamDetailNewActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * teamId is a String here while the other team models take an int; it is forwarded unchanged
     * together with competitionType.
     */
    @Override
    public Observable<BaseEntity<TeamHeadInfoEntity>> getTeamHeadInfo(String teamId, int competitionType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamHeadInfo(teamId, competitionType);
    }
}

/*
 * Fragment-scoped model that requests a team's information from ApiService as an RxJava
 * Observable. The request method obtains the Retrofit service through the inherited repository
 * manager and returns its Observable unchanged. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TeamInformationCUFAModel extends BaseModel implements TeamInformationCUFAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamInformationCUFAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown; getTeamInformation does not read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * teamId and competitionType are forwarded as given. Both are ints, so swapping them still
     * compiles.
     */
    @Override
    public Observable<BaseEntity<TeamInformationEntity>> getTeamInformation(int teamId, int competitionType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getTeamInformation(teamId, competitionType);
    }
}

/*
 * Serves team information and team transfer list requests by forwarding each call to the
 * ApiService obtained from the repository manager. Each method returns that Observable untouched
 * and never subscribes to it. The constructor takes the repository manager,
 * TeamInformationModel_MembersInjector fills the Gson and Application fields afterwards, and
 * onDestroy releases them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.TeamInformationContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * In a component that carries this scope, Dagger keeps one instance for the component's lifetime.
 */
@FragmentScope
public class TeamInformationModel extends BaseModel implements TeamInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class teardown and are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TeamInformationEntity>> getTeamInformation(int teamId, int competitionType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTeamInformation(teamId,competitionType);
    }

    @Override
    public Observable<BaseEntity<TeamTransferListEntity>> getTeamTransferList(int teamId, String windowsKey) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTeamTransferList(teamId, windowsKey);
    }
}

/*
 * Fetches player and referee detail through the Retrofit ApiService that the repository manager
 * provides. Each Observable is returned unsubscribed, so its request waits for a subscriber. Gson
 * and Application come by field injection after the constructor and are nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInforEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeInforEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlayerCenterModel extends BaseModel implements PlayerCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayerCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication read as null, so nothing in a destroyed model should
        // use them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<PlayerInforEntity>> onPlayerInfo(String playerId) {
        // playerId goes straight to playerBaseInf, and the service is looked up again on every
        // call rather than cached.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).playerBaseInf(playerId);
    }

    /**
     * Both arguments are passed to refereeBaseInf in the order given. No check on matchId happens
     * here.
     */
    @Override
    public Observable<BaseEntity<RefereeInforEntity>> onRefereeInfo(String refereeId, String matchId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).refereeBaseInf(refereeId, matchId);
    }


}

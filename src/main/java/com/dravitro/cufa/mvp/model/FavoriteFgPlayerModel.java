/*
 * Activity-scoped model that requests player data for a team and season from ApiService and
 * returns it as an RxJava Observable. The repository manager comes in through the constructor,
 * Gson and Application through field injection, and onDestroy drops both fields after the base
 * cleanup.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FavoriteFgPlayerModel extends BaseModel implements FavoriteFgPlayerContract.Model
{
    /**
     * Package-private so FavoriteFgPlayerModel_MembersInjector can assign it; making it private
     * would break that injector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FavoriteFgPlayerModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Both fields are null from here on, so nothing may use them after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<FavoritePlayerEntity>>> playerInfo(String teamId, String uid, String seasonId, int type, String lang)
    {
        // Passes teamId, seasonId and type, in that order, to ApiService.playerInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).playerInfo(teamId, seasonId, type);
    }
}

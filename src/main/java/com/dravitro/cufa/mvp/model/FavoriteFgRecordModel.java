/*
 * Activity-scoped model that fetches a team's statistics from ApiService as an Observable of
 * BaseEntity<FavoriteRecordEntity>. The repository manager is passed to the constructor, and Gson
 * and Application are injected into fields. onDestroy releases both fields after BaseModel's
 * cleanup.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.FavoriteFgRecordContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FavoriteFgRecordModel extends BaseModel implements FavoriteFgRecordContract.Model
{
    /**
     * Left package-private because FavoriteFgRecordModel_MembersInjector writes it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FavoriteFgRecordModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears both injected fields, so code running after onDestroy must not use them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<FavoriteRecordEntity>> teamStat(String teamId)
    {
        // Obtains ApiService through the repository manager on each call and forwards teamId
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).teamStat(teamId);
    }
}

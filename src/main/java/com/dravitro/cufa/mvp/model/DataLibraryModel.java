/*
 * Activity-scoped model with two network calls through the ApiService Retrofit interface, which it
 * obtains from the repository manager on each call: one fetches the data library for a user, and
 * the other sends updated channel ids. The Gson and Application references are injected after
 * construction and released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.DataLibraryContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DataLibraryModel extends BaseModel implements DataLibraryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled only after super.onDestroy(), so any use of them after that point
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes uid through unchanged to the service.
     */
    @Override
    public Observable<BaseEntity<DataLibraryEntity>> getDataLibrary(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDataLibrary(uid);
    }

    @Override
    public Observable<BaseEntity> updateUserCompetitionList(String channelIds) {
        // channelIds is sent as one unchanged string; the result is a raw BaseEntity, so any
        // payload comes back untyped, and nothing is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUserCompetitionList(channelIds);
    }
}

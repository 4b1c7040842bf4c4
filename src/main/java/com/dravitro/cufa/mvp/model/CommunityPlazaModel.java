/*
 * Fragment-scoped model that fetches the circle list through the ApiService Retrofit interface,
 * which it obtains from the repository manager. The Gson and Application references are injected
 * after construction and released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityPlazaEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommunityPlazaModel extends BaseModel implements CommunityPlazaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityPlazaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after the base cleanup drops this model's hold on them once its
        // scope ends; any later use of mGson or mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CommunityPlazaEntity>> getCircleList() {
        // Always passes an empty string as the only argument, so every call asks for the same
        // list; the returned Observable is not subscribed here, so the caller decides when the
        // request runs.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCircleList("");
    }
}

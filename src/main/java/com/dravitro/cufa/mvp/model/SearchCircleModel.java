/*
 * Runs a circle search by name through ApiService from the repository manager and returns the
 * service's Observable of a circle list unchanged. Dagger sets mGson and mApplication after
 * construction, and onDestroy clears them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SearchCircleContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchCircleModel extends BaseModel implements SearchCircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CircleBeanEntity>>> searchCircle(String name) {
        // The name is passed as given; empty or null input is not filtered here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchCircle(name);
    }
}

/*
 * Supplies the production list by forwarding a page value to the ApiService Retrofit endpoint and
 * returning its Observable unchanged. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyProductionFragmModel extends BaseModel implements MyProductionFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyProductionFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the injected fields are nulled after it, so neither
        // field can be used once the model is destroyed.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Looks up the Retrofit service on each call and passes page through unchanged, even if it
     * is null or empty.
     */
    @Override
    public Observable<BaseEntity<OctopusProductionEntity>> getProductionList(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProductionList(page);
    }
}

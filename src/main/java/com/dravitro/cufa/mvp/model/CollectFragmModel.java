/*
 * Supplies collect data for one page as an RxJava Observable. It obtains the ApiService Retrofit
 * service from the repository manager on each request. The model is activity-scoped and receives
 * Gson and Application by field injection after construction, then drops both in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CollectFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectFragmModel extends BaseModel implements CollectFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CollectEntity>> getCollect(String page) {
        // page goes to the service as given; null or empty values are not screened here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userCollects(page);
    }
}

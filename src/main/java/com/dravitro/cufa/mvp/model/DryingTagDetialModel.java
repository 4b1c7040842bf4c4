/*
 * Loads one page of drying shares under a given topic for an activity-scoped presenter. The
 * repository manager is injected into the constructor, and Gson and the Application are injected
 * into fields afterwards. The single request method forwards both arguments to the API service.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.DryingTagDetialContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DryingTagDetialModel extends BaseModel implements DryingTagDetialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DryingTagDetialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<DryingListEntity>> getTopicShareList(String topicId, String page) {
        // The topic id comes before the page, and both are strings. Swapping them still compiles
        // but asks for the wrong data. The result wraps a single DryingListEntity rather than a
        // list.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTopicShareList(topicId,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Dropping the injected references once the model is destroyed keeps it from holding the
        // Application after teardown.
        this.mApplication = null;
    }
}

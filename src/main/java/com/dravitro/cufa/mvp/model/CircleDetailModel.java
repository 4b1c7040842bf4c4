/*
 * Loads a circle's details and follows a circle through ApiService, returning each Observable
 * unchanged for the caller to subscribe to. The injected Gson and Application are cleared in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.CircleDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CircleDetailModel extends BaseModel implements CircleDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CircleDetailEntity>> getCircleInfo(int id) {
        // A fixed second argument of 1 is always sent with the id, so callers of getCircleInfo
        // cannot vary it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCircleInfo(id, 1);
    }

    @Override
    public Observable<BaseEntity> followCircle(int circleId) {
        // Only the circle id is sent, and the model keeps no record of which circles have been
        // followed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).followCircle(circleId);
    }
}

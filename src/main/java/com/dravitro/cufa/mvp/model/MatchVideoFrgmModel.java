/*
 * Turns home-list requests into calls on the ApiService Retrofit interface taken from the
 * repository manager, and returns the resulting Observables without subscribing. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MatchVideoFrgmModel extends BaseModel implements MatchVideoFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MatchVideoFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId, String type,int page_num) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).channelPage(channelId,subChannelId,type,page_num);
    }

    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(int page_num) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getvideoList(page_num);
    }
}

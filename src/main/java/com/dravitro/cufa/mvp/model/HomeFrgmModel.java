/*
 * Serves two remote calls: a paged channel list keyed by channel, sub-channel and type, and hot
 * search data for a user. Both go through the ApiService proxy from the repository manager and
 * return its Observable as is.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeFrgmModel extends BaseModel implements HomeFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so these fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    //获取栏目列表
    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId,String type,int page) {
        // All four arguments go straight to channelPage in the same order; page and the ids are
        // not checked here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).channelPage(channelId, subChannelId,type,page);
    }

    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchData(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hotSearch(userId);

    }
}

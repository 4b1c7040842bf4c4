/*
 * Provides one remote call, a paged channel list. It delegates to the channelPage method of the
 * ApiService obtained from the repository manager, which is the same call HomeFrgmModel makes.
 * Results come back as the service's Observable with no extra handling.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeMediaFrgmModel extends BaseModel implements HomeMediaFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeMediaFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup, so any access to these fields after onDestroy finds
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * 首页接口
     * @param channelId
     * @param subChannelId
     * @param type
     * @param page
     */
    @Override
    public Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId,String type,int page) {
        // Arguments pass through in order; page is not range-checked here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).channelPage(channelId, subChannelId, type, page);
    }
}

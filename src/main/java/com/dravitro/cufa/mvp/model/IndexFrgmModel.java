/*
 * Supplies the index screen's network calls: channel header data, hot-search data, enroll status
 * and sign status. Each call obtains ApiService from the repository manager and returns its
 * Observable as is, with no scheduling or error handling. Gson and Application are field-injected
 * after construction and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.EnrollStatusEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IndexFrgmModel extends BaseModel implements IndexFrgmContract.Model {
    /**
     * Package-private so the members injector can assign it. It is null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * channelId and subChannelId go to channelIndex in this order, unchanged. Both are Strings, so a
     * swap would still compile.
     */
    @Override
    public Observable<BaseEntity<ChannelHeadEntity>> onHomeList(String channelId, String subChannelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).channelIndex(channelId, subChannelId);
    }

    /**
     * keyword goes to hotSearch unchanged, and the result type matches
     * HomeVideoSearchModel.getSearchData.
     */
    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchData(String keyword) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hotSearch(keyword);
    }

    /**
     * Takes no arguments, and the endpoint always receives the fixed literal "s", so every call
     * sends the same request.
     */
    @Override
    public Observable<BaseEntity<EnrollStatusEntity>> getEnrollStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEnrollStatus("s");
    }

    @Override
    public Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String sign) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkSignStatus("1");
    }

    /**
     * Both injected fields are null after this returns, so nothing may use them once the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

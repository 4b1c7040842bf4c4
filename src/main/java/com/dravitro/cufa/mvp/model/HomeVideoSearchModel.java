/*
 * Serves the video search calls. Each method obtains ApiService from the repository manager and
 * returns that endpoint's Observable, passing its arguments in the order received. No threading,
 * mapping or error handling is added, so subscribers choose schedulers and deal with failures.
 * Gson and Application are field-injected after construction and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeVideoSearchModel extends BaseModel implements HomeVideoSearchContract.Model {
    /**
     * Package-private so the members injector can assign it. It is null during the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeVideoSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * keyword, type and page go to search unchanged. No page size is sent, unlike getSearchSuccess
     * and getSearchPromptSuccess.
     */
    @Override
    public Observable<BaseEntity<SearchListEntity>> getSearchList(String keyword, int type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .search(keyword, type, page);
    }

    /**
     * sign is passed as the only argument to hotSearch, the same endpoint that
     * IndexFrgmModel.getSearchData calls with its keyword.
     */
    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchData(String sign) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .hotSearch(sign);
    }

    /**
     * Same single-string argument and result type as getSearchData, but it calls searchHotList
     * instead of hotSearch.
     */
    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String sign) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchHotList(sign);
    }

    /**
     * Same arguments as getSearchList plus pageSize, but it calls homesearch and yields
     * HomeSearchListEntity rather than SearchListEntity.
     */
    @Override
    public Observable<BaseEntity<HomeSearchListEntity>> getSearchSuccess(String keyword, int type, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .homesearch(keyword, type, page,pageSize);
    }

    /**
     * Takes the same four arguments as getSearchSuccess, in the same order, but calls
     * searchKeysearch and yields HomeSearchPromptEntity.
     */
    @Override
    public Observable<BaseEntity<HomeSearchPromptEntity>> getSearchPromptSuccess(String keyword, int type, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchKeysearch(keyword, type, page,pageSize);
    }

    /**
     * Both injected fields are null after this, so any later use of them fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

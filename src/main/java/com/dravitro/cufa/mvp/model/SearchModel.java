/*
 * Backs the search screen with three ApiService calls from the repository manager. getSearchList
 * runs a keyword search by type and page, getSearchData calls hotSearch, and getSearchOctopusData
 * calls searchHotList. The last two take the same type string and return the same entity type but
 * reach different service methods. Every result is the service's Observable, returned unchanged;
 * mGson and mApplication are injected and then cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.SearchContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<SearchListEntity>> getSearchList(String keyword, int type, int page) {
        // keyword, type and page are forwarded unchanged. The page numbering base and any range
        // check are not set here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search(keyword, type, page);
    }

    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchData(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hotSearch(type);
    }

    @Override
    public Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String type) {
        // Unlike getSearchData, this goes to searchHotList. Both yield SearchHotEntity, so callers
        // choose the source by calling a different method, not by the result type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchHotList(type);
    }
}

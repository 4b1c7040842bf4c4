/*
 * Supplies two remote calls: one fetches a page of browsing history and the other clears history
 * records, both through the ApiService obtained from the repository manager. Each method returns
 * the service's Observable untouched, so threading, mapping and error handling are left to the
 * subscriber.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.HistoryFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HistoryFragmModel extends BaseModel implements HistoryFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup, so the model holds no Application or Gson once
        // destroyed; any later use of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    //获取历史浏览列表
    @Override
    public Observable<BaseEntity<HistoryEntity>> getHistory(String pageNum) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readNewsHistory(pageNum);
    }

    //全部清空浏览记录
    @Override
    public Observable<BaseEntity> cancelNewsHistory(String ids) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelNewsHistory(ids);
    }
}

/*
 * Reads a page of news history through ApiService's readNewsHistory and clears history through
 * cancelNewsHistory, returning each Observable unsubscribed. The repository manager comes in
 * through the constructor, while Gson and Application are field-injected afterwards and nulled in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PushFragmModel extends BaseModel implements PushFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PushFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<HistoryEntity>> getHistory(String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readNewsHistory(page);
    }

    /**
     * Takes no input. cancelNewsHistory always gets the same fixed empty-string argument, so every
     * call sends an identical request.
     */
    @Override
    public Observable<BaseEntity> deleteHistory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelNewsHistory("");
    }
}

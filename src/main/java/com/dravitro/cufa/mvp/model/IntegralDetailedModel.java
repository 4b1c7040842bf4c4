/*
 * Loads wallet info for an id and a paged bill list for a month. Each call goes to the ApiService
 * obtained from the repository manager, and its Observable is returned without scheduling or error
 * handling. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IntegralDetailedModel extends BaseModel implements IntegralDetailedContract.Model {
    /**
     * Package-private so the members injector can set it. It is null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IntegralDetailedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * id is passed to getIntegral unchanged, and nothing here checks it for null or empty.
     */
    @Override
    public Observable<BaseEntity<IntegralEntity>> onIntegralWalletInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getIntegral(id);
    }

    /**
     * page goes to Intergalbill before month, the order received. Keep both signatures in step if
     * either changes.
     */
    @Override
    public Observable<BaseEntity<IntegralDetailedEntity>> getIntegralBillList(int page, String month) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .Intergalbill(page, month);
    }

    /**
     * Both injected fields are null once this returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

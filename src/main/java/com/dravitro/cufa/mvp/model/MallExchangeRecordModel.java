/*
 * Model for the exchange-record list that requests one page of records through the repository
 * manager's Retrofit service and returns the resulting Observable without transforming it. Gson
 * and Application are injected into fields after construction and set back to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MallExchangeRecordModel extends BaseModel implements MallExchangeRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallExchangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clearing happens after the superclass teardown, so the injected objects cannot be
        // read once this method returns.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<MallExchangeRecordEntity>>> getMallExchangeRecord(int page) {
        // page is neither checked nor adjusted here, so the paging rules, including which number
        // comes first, belong to the caller and the service.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMallExchangeRecord(page);
    }
}

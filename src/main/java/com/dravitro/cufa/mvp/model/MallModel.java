/*
 * Fragment-scoped model for the mall list that sends a goods name to the getGoodsIndex call of the
 * repository manager's Retrofit service and returns its Observable as is. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MallContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Unlike the neighbouring models, this class carries FragmentScope rather than ActivityScope.
 */
@FragmentScope
public class MallModel extends BaseModel implements MallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<MallEntity>>> getMallListData(String goodsName) {
        // goodsName is passed through unfiltered, so what a null or empty name returns is decided
        // by the service.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getGoodsIndex(goodsName);
    }
}

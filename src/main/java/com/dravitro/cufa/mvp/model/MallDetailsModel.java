/*
 * Model for the goods-detail screen that turns a goods id into a network request through the
 * repository manager's Retrofit service and hands the Observable back unchanged. Gson and
 * Application arrive by field injection after the constructor runs, and onDestroy clears them
 * again.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MallDetailsContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.GoodsDetailsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MallDetailsModel extends BaseModel implements MallDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy has run, so any later read of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<GoodsDetailsEntity>> getGoodsDetails(String goodsId) {
        // goodsId is forwarded as given, and no thread, retry or error handling is attached, so
        // the subscriber's own chain has to supply them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getGoodsDetails(goodsId);
    }
}

/*
 * Activity-scoped model that requests goods exchange data through the ApiService Retrofit
 * interface obtained from the repository manager. The Gson and Application references are injected
 * after construction and cleared in onDestroy once the base cleanup has run.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<MallExchangeGoodsEntity>> getMallExchangeGoods(String uid, String goodsId, String mobile) {
        // Forwards uid, goodsId and mobile unchanged and in this order, with no check for null or
        // empty values; the Observable is returned unsubscribed, so the request waits for the
        // caller to subscribe.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMallExchangeGoods(uid, goodsId, mobile);
    }
}

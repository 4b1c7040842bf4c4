package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model whose fields are injected after construction.
 */
@ActivityScope
public class NameAuthenticationModel extends BaseModel implements NameAuthenticationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NameAuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both references on teardown, so later calls see null mGson and mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * idcard and name go to the service exactly as given. Nothing is trimmed or checked
     * here, so null or empty values are passed on.
     */
    @Override
    public Observable<BaseEntity> nameAuthentication(String idcard, String name) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).nameAuthentication(idcard,name);
    }
}

/*
 * Sends a nickname change through UserService and returns the resulting Observable to the caller.
 * The injected Gson and Application are released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ChangeNameContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改昵称
 */
@ActivityScope
public class ChangeNameModel extends BaseModel implements ChangeNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base class's own cleanup, and reading either field afterwards yields
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> changeUserName(String userName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeUserName(userName);
    }
}

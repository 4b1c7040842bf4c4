/*
 * Sends a password change through UserService and returns its Observable to the caller. The
 * injected Gson and Application are released in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> changePassword(String oldPassword, String password, String confirmPassword) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePassword(oldPassword,password,confirmPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

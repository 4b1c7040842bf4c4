/*
 * Wraps three profile requests as Retrofit calls taken from the repository manager. User info and
 * the background upload go through UserService, and the sign-status check goes through ApiService.
 * Each method returns the service's Observable without subscribing. Gson and Application arrive by
 * field injection after construction and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MyFrgmContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyFrgmModel extends BaseModel implements MyFrgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFrgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> getPersonInfor(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkSignStatus("1");
    }

    @Override
    public Observable<BaseEntity<UploadheadEntity>> uploadBackground(RequestBody file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadBackground(file);
    }
}

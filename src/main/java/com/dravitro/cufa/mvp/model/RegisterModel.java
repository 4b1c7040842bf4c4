/*
 * Sends the registration screen's code requests to the UserService Retrofit interface, which is
 * obtained from the repository manager on each call. getCode asks for a verification code, and
 * checkCode submits the mobile number with the code. Both hand back the service's Observable
 * unchanged and do not subscribe to it. mGson and mApplication are filled after construction and
 * cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.RegisterContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     */
    @Override
    public Observable<BaseEntity> getCode(String mobile, String type, String unionid, String challenge, String seccode, String validate) {
        // The six arguments keep their order and are not checked, so null or empty strings are
        // passed on as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(mobile, type, unionid, challenge, seccode, validate);
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> checkCode(String mobile, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkCode(mobile, code);
    }
}

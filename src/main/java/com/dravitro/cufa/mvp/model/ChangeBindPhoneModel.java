/*
 * Forwards the phone-binding requests to remote services: sending a verification code, checking a
 * code for the current number, rebinding to a new number and binding a number. Three calls go
 * through UserService and bindMobile goes through ApiService. Each returns the service's
 * Observable untouched, so subscription and error handling stay with the caller.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 更换绑定手机
 */
@ActivityScope
public class ChangeBindPhoneModel extends BaseModel implements ChangeBindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> getCode(String mobile, String type, String unionid, String challenge, String seccode, String validate) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(mobile,type,unionid, challenge, seccode, validate);
    }

    /**
     * The type is sent along with the new number and captcha, with no local check before the
     * request.
     */
    @Override
    public Observable<BaseEntity> reBindPhone(String mobile, String captcha, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).rebindMobile(mobile,captcha,type);
    }

    @Override
    public Observable<BaseEntity> checkOldMobile(String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkOldMobile(code);
    }

    /**
     * Unlike the other three calls, this one uses ApiService, and it sends only the number and
     * captcha with no type.
     */
    @Override
    public Observable<BaseEntity> bindMobile(String mobile, String captcha) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindMobile(mobile, captcha);
    }
}

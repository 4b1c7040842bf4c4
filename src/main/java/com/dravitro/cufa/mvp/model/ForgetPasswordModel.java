/*
 * Activity-scoped model for password recovery with two UserService calls. One requests a
 * verification code and the other submits the new password with that code. Both return RxJava
 * Observables of BaseEntity. The repository manager is passed to the constructor, while Gson and
 * Application are injected into fields and cleared again in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    /**
     * Package-private so ForgetPasswordModel_MembersInjector can write it directly; changing it to
     * private would break that injector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, so no later call may rely on them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> getCode(String mobile, String type, String unionid, String challenge, String seccode, String validate) {
        // All six arguments go to UserService.getCode unchanged and in the same order; challenge,
        // seccode and validate are passed through without checks.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(mobile, type, unionid, challenge, seccode, validate);
    }

    /**
     * Maps to UserService.forgotPwd, with password as the second positional String.
     */
    @Override
    public Observable<BaseEntity> resetPwd(String mobile, String password, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).forgotPwd(mobile, password, code);
    }

}

/*
 * Backs the login calls with UserService: name and password login, third-party login, token login,
 * requesting a code for a phone, and checking a phone and code pair. Each method obtains
 * UserService from the repository manager and returns the Observable unchanged, so callers handle
 * threading and errors. Gson and Application are field-injected after construction and nulled in
 * onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.LoginContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Package-private so the members injector can assign it. It is null during construction and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Both injected fields are null after this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All six strings go to nameLogin in the order received; challenge, seccode and validate are
     * passed through without checks.
     */
    @Override
    public Observable<BaseEntity<RegisterEntity>> nameLogin(String username, String password, String unionid, String challenge, String seccode, String validate) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .nameLogin(username, password,unionid, challenge, seccode, validate);
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> thirdLogin(String unionid, String accesstoken, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .thirdLogin(unionid, accesstoken, type);
    }

    /**
     * Only the token comes from the caller, and the second argument to yijianLogin is always the
     * literal "mobilequick".
     */
    @Override
    public Observable<BaseEntity<RegisterEntity>> oneLogin(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .yijianLogin(token, "mobilequick");
    }

    /**
     * Has the same six-argument shape as nameLogin, with phone and type in the first two places.
     * The result is a raw BaseEntity with no typed payload.
     */
    @Override
    public Observable<BaseEntity> getCode(String phone, String type, String unionid, String challenge, String seccode, String validate) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCode(phone, type, unionid, challenge, seccode, validate);
    }

    /**
     * phone and code go through unchanged, and the result is the same RegisterEntity type the
     * login calls return.
     */
    @Override
    public Observable<BaseEntity<RegisterEntity>> checkCode(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkCode(phone, code);
    }
}

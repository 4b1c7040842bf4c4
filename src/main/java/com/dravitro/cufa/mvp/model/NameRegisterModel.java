/*
 * Sends five account strings to the UserService Retrofit endpoint and returns its Observable of
 * RegisterEntity untouched. Gson and Application are field-injected after construction and set to
 * null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.NameRegisterContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NameRegisterModel extends BaseModel implements NameRegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NameRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> getAccount(String mobile, String username, String password,
                                                             String repassword, String mkey) {
        // All five strings, mobile through mkey, go to account in the same order with no trimming,
        // checks or null handling, and the service is looked up on every call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                account(mobile, username, password, repassword, mkey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}

/*
 * Forwards the account-merge login request to the UserService Retrofit interface taken from the
 * repository manager and returns its Observable unsubscribed. Gson and Application arrive by field
 * injection after construction and are nulled in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MergeAccountContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MergeAccountModel extends BaseModel implements MergeAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MergeAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> thirdLoginMergeLogin(String unionid, String accesstoken, String accesskey, String mkey, String mobile,String code, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).thirdMergeLogin(unionid,accesstoken,accesskey,mkey,mobile,code,type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

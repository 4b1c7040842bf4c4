/*
 * Handles profile calls for the user through the Retrofit UserService: uploading a head image,
 * saving sex and region fields, binding a third-party account, reading user info by token and
 * loading a city list. Each method fetches the service from the repository manager on every call
 * and returns its Observable untouched, so each request starts on subscription. Gson and
 * Application come from field injection and are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PersonInfoModel extends BaseModel implements PersonInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<UploadheadEntity>> setPortrait(RequestBody body) {
        // The RequestBody goes over as the caller built it; its content type and encoding are
        // neither set nor checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadhead(
                body
        );
    }

    @Override
    public Observable<BaseEntity> chengePortrait(String accesskey, String sex, String prov, String city) {
        // The four Strings keep their declared order for saveUserInfo, with accesskey first, and
        // none of them is validated here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveUserInfo(
                accesskey,
                sex,
                prov,
                city
        );
    }

    /**
     * The unionid, accesstoken and type values are passed in the same order to
     * UserService.bindThird. All three are Strings, so the compiler will not catch a swap.
     */
    @Override
    public Observable<BaseEntity<TaskActionEntity>> bindThird(String unionid, String accesstoken,String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindThird(
                unionid,
                accesstoken,
                type
        );
    }


    @Override
    public Observable<BaseEntity<RegisterEntity>> getPersonInfor(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(
                token
        );
    }

    @Override
    public Observable<BaseEntity<CityEntity>> getCityList() {
        // An empty string is always sent as the only argument, so callers cannot pass a value for
        // it through this method.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCityList("");
    }
}

/*
 * Sends a third-party account request through the Retrofit UserService from the repository
 * manager. It returns the response Observable for the caller to subscribe to. Gson and Application
 * are field-injected after construction and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.PerfectInfoContract;
import com.dravitro.cufa.mvp.model.api.service.UserService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PerfectInfoModel extends BaseModel implements PerfectInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerfectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<RegisterEntity>> getThirdAccount(String mobile, String username, String password, String repassword, String accesskey, String unionid, String accesstoken, String headimage, String mkey, String type) {
        // All ten String arguments reach UserService.getThirdAccount in their declared order.
        // Swapping two of them still compiles but sends the wrong values, and no argument is
        // checked or trimmed here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getThirdAccount(
                mobile,
                username,
                password,
                repassword,
                accesskey,
                unionid,
                accesstoken,
                headimage,
                mkey,
                type
        );
    }
}

/*
 * A model with no request methods of its own. It passes the repository manager to its base class,
 * receives Gson and Application by field injection, and sets both to null when onDestroy runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationResultModel extends BaseModel implements AuthenticationResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthenticationResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

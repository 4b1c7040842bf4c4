/*
 * Model for the exchange-success screen that holds only the injected Gson and Application and
 * declares no request methods of its own. It fulfils MallExchangeSuccessContract.Model with
 * whatever BaseModel provides.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class MallExchangeSuccessModel extends BaseModel implements MallExchangeSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallExchangeSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after super.onDestroy and stay null unless the model is injected
        // again.
        this.mGson = null;
        this.mApplication = null;
    }
}

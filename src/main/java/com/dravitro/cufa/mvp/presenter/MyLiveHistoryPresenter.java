/*
 * Holds the model and view passed to BasePresenter plus four injected references, and sends no
 * requests of its own. Its own code is limited to construction and releasing those references on
 * destroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 观看直播历史. The contract has no requests yet, so the presenter only holds what MVPArms injects.
 */
@ActivityScope
public class MyLiveHistoryPresenter extends BasePresenter<MyLiveHistoryContract.Model, MyLiveHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyLiveHistoryPresenter(MyLiveHistoryContract.Model model, MyLiveHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

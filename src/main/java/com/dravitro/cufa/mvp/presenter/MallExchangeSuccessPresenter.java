/*
 * Presenter that makes no requests: it only receives its model and view through the constructor
 * and four injected fields, and clears those fields when destroyed.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 兑换成功 / 订单详情: the screen shows what it is given and asks nothing, so the presenter only
 * holds what MVPArms injects.
 */
@ActivityScope
public class MallExchangeSuccessPresenter extends BasePresenter<MallExchangeSuccessContract.Model, MallExchangeSuccessContract.View> {
    /**
     * Never read by this class; held for the injection setters to fill.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MallExchangeSuccessPresenter(MallExchangeSuccessContract.Model model, MallExchangeSuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy() runs first, then the four injected references are set to null, so the
     * presenter holds none of them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

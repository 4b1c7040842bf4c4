/*
 * Holds the model, the view and four injected dependencies for the video-publishing screen without
 * starting any request of its own; onDestroy runs the base teardown and then nulls the four
 * fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravitro.cufa.mvp.contract.VideoDynamicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发布视频页；上传与发布由 TXVideoEditActivity 完成，这里没有请求。
 */
@FragmentScope
public class VideoDynamicPresenter extends BasePresenter<VideoDynamicContract.Model, VideoDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoDynamicPresenter(VideoDynamicContract.Model model, VideoDynamicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, and then the injected references are dropped so the presenter
     * holds none of them afterwards.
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

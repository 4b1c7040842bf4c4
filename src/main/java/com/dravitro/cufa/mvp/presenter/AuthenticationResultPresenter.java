/*
 * Presenter that holds only injected framework objects and starts no requests. The constructor
 * hands the model and view to BasePresenter. The four @Inject fields are filled afterwards by
 * AuthenticationResultPresenter_MembersInjector and cleared again in onDestroy().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 实名认证结果; the screen only shows the result
 */
@ActivityScope
public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultContract.Model, AuthenticationResultContract.View> {
    /**
     * Default access lets the injector in this package assign these directly; they are null while
     * the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AuthenticationResultPresenter(AuthenticationResultContract.Model model, AuthenticationResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed presenter no longer keeps these objects
        // reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

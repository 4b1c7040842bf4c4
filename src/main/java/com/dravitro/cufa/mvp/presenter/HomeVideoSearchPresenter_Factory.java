/*
 * Builds HomeVideoSearchPresenter instances as a dagger Factory. get constructs the presenter from
 * a model and a view taken from their providers, then sets the four injected fields through
 * HomeVideoSearchPresenter_MembersInjector's static setters. Each get call asks every provider
 * again, so whether values are shared across presenters depends on how those providers are scoped.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeVideoSearchPresenter_Factory implements Factory<HomeVideoSearchPresenter> {
    private final Provider<HomeVideoSearchContract.Model> modelProvider;

    private final Provider<HomeVideoSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers. No dependency is resolved until get is called.
     */
    public HomeVideoSearchPresenter_Factory(
            Provider<HomeVideoSearchContract.Model> modelProvider,
            Provider<HomeVideoSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public HomeVideoSearchPresenter get() {
        // The fields are set only after the constructor returns, so the presenter's constructor
        // cannot rely on mErrorHandler, mApplication, mImageLoader or mAppManager.
        HomeVideoSearchPresenter instance =
                new HomeVideoSearchPresenter(modelProvider.get(), rootViewProvider.get());
        HomeVideoSearchPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        HomeVideoSearchPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        HomeVideoSearchPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        HomeVideoSearchPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same six providers.
     */
    public static HomeVideoSearchPresenter_Factory create(
            Provider<HomeVideoSearchContract.Model> modelProvider,
            Provider<HomeVideoSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new HomeVideoSearchPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds a presenter from its constructor arguments only. Its four injected fields stay null
     * unless they are set afterwards, for example through the members injector.
     */
    public static HomeVideoSearchPresenter newHomeVideoSearchPresenter(
            HomeVideoSearchContract.Model model, HomeVideoSearchContract.View rootView) {
        return new HomeVideoSearchPresenter(model, rootView);
    }
}

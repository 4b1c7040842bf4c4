/*
 * Builds VideoDynamicPresenter instances for dependency injection from six providers that it
 * stores at construction. Each get() creates a new presenter with the model and view. It then
 * passes the other four values, in the order error handler, application, image loader, app
 * manager, to the static inject methods of VideoDynamicPresenter_MembersInjector. create()
 * forwards to the constructor, and newVideoDynamicPresenter builds a presenter without passing any
 * of the four field values.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.VideoDynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger's Factory, so get() is the single entry point for obtaining a presenter from
 * this class.
 */
public final class VideoDynamicPresenter_Factory implements Factory<VideoDynamicPresenter> {
    /**
     * Providers are only held here; no dependency is resolved until get().
     */
    private final Provider<VideoDynamicContract.Model> modelProvider;

    private final Provider<VideoDynamicContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public VideoDynamicPresenter_Factory(
            Provider<VideoDynamicContract.Model> modelProvider,
            Provider<VideoDynamicContract.View> rootViewProvider,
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
    public VideoDynamicPresenter get() {
        // Every call makes a new presenter and resolves each provider once; the constructor runs
        // before any field value is handed over.
        VideoDynamicPresenter instance =
                new VideoDynamicPresenter(modelProvider.get(), rootViewProvider.get());
        VideoDynamicPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        VideoDynamicPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        VideoDynamicPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        VideoDynamicPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }
    public static VideoDynamicPresenter_Factory create(
            Provider<VideoDynamicContract.Model> modelProvider,
            Provider<VideoDynamicContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Arguments are passed by position, so their order must follow the constructor's
        // parameters.
        return new VideoDynamicPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }
    /**
     * Skips the four field values entirely, so a caller using it must supply them separately.
     */
    public static VideoDynamicPresenter newVideoDynamicPresenter(
            VideoDynamicContract.Model model, VideoDynamicContract.View rootView) {
        return new VideoDynamicPresenter(model, rootView);
    }
}

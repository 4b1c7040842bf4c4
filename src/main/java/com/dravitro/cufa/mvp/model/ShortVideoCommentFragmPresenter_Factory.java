/*
 * Builds ShortVideoCommentFragmPresenter instances for Dagger from six providers. get() constructs
 * the presenter with a model and view, then sets the error handler, Application, image loader and
 * app manager fields through ShortVideoCommentFragmPresenter_MembersInjector before returning it.
 * Each get() call asks every provider again, so whether objects are shared depends on the scopes
 * of the bindings behind them. create wraps providers in a new factory, and
 * newShortVideoCommentFragmPresenter builds a presenter without any field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoCommentFragmPresenter_Factory implements Factory<ShortVideoCommentFragmPresenter> {
    /**
     * The model and view providers feed the constructor; the four remaining providers feed field
     * injection.
     */
    private final Provider<ShortVideoCommentFragmContract.Model> modelProvider;
    private final Provider<ShortVideoCommentFragmContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ShortVideoCommentFragmPresenter_Factory(
            Provider<ShortVideoCommentFragmContract.Model> modelProvider,
            Provider<ShortVideoCommentFragmContract.View> rootViewProvider,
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
    public ShortVideoCommentFragmPresenter get() {
        // The model and view have to be ready before construction because BasePresenter takes them
        // in its constructor; the four fields can only be set once the instance exists.
        ShortVideoCommentFragmPresenter instance = new ShortVideoCommentFragmPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are set in this order: error handler, Application, image loader, app manager.
        // All four are in place before get returns, so a later getComentData call passes a
        // non-null mErrorHandler to its subscriber as long as the provider supplied one.
        ShortVideoCommentFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShortVideoCommentFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ShortVideoCommentFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShortVideoCommentFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ShortVideoCommentFragmPresenter_Factory create(
            Provider<ShortVideoCommentFragmContract.Model> modelProvider,
            Provider<ShortVideoCommentFragmContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ShortVideoCommentFragmPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * This presenter keeps mErrorHandler, mAppManager, mImageLoader and mApplication null, so
     * getComentData would hand a null error handler to its subscriber unless those fields are set
     * afterwards.
     */
    public static ShortVideoCommentFragmPresenter newShortVideoCommentFragmPresenter(ShortVideoCommentFragmContract.Model model, ShortVideoCommentFragmContract.View rootView) {
        return new ShortVideoCommentFragmPresenter(model, rootView);
    }
}

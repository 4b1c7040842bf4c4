/*
 * Builds FavoriteFgDynamicPresenter for dependency injection. get() constructs the presenter from
 * the model and view providers, then sets its four @Inject fields through
 * FavoriteFgDynamicPresenter_MembersInjector before returning it. create bundles the six providers
 * into a factory. newFavoriteFgDynamicPresenter constructs an instance with no field injection at
 * all.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FavoriteFgDynamicPresenter_Factory implements Factory<FavoriteFgDynamicPresenter> {
  private final Provider<FavoriteFgDynamicContract.Model> modelProvider;

  private final Provider<FavoriteFgDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers unchanged. None of them is queried until get() runs.
   */
  public FavoriteFgDynamicPresenter_Factory(
      Provider<FavoriteFgDynamicContract.Model> modelProvider,
      Provider<FavoriteFgDynamicContract.View> rootViewProvider,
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

  /**
   * Every call builds a new presenter and asks each provider again. Field injection happens after
   * the constructor, so during construction the error handler is still null.
   */
  @Override
  public FavoriteFgDynamicPresenter get() {
    FavoriteFgDynamicPresenter instance =
        new FavoriteFgDynamicPresenter(modelProvider.get(), rootViewProvider.get());
    FavoriteFgDynamicPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    FavoriteFgDynamicPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    FavoriteFgDynamicPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    FavoriteFgDynamicPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static FavoriteFgDynamicPresenter_Factory create(
      Provider<FavoriteFgDynamicContract.Model> modelProvider,
      Provider<FavoriteFgDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FavoriteFgDynamicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FavoriteFgDynamicPresenter newFavoriteFgDynamicPresenter(
      FavoriteFgDynamicContract.Model model, FavoriteFgDynamicContract.View rootView) {
    return new FavoriteFgDynamicPresenter(model, rootView);
  }
}

/*
 * Dagger factory for FavoriteFgMatchPresenter. get() passes the model and view from their
 * providers to the constructor, then sets the four injected fields through
 * FavoriteFgMatchPresenter_MembersInjector's static methods. The presenter is ready for use only
 * after the last of those calls. Each get() creates a new presenter and reads all six providers
 * again. create() merely wraps the providers, and newFavoriteFgMatchPresenter() returns an
 * instance without field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FavoriteFgMatchPresenter_Factory implements Factory<FavoriteFgMatchPresenter> {
  /**
   * Read on every get() call; the factory keeps no presenter between calls.
   */
  private final Provider<FavoriteFgMatchContract.Model> modelProvider;

  private final Provider<FavoriteFgMatchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FavoriteFgMatchPresenter_Factory(
      Provider<FavoriteFgMatchContract.Model> modelProvider,
      Provider<FavoriteFgMatchContract.View> rootViewProvider,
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
  public FavoriteFgMatchPresenter get() {
    // Only model and view exist after this line; the injected fields follow one by one below.
    FavoriteFgMatchPresenter instance = new FavoriteFgMatchPresenter(modelProvider.get(), rootViewProvider.get());
    FavoriteFgMatchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FavoriteFgMatchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FavoriteFgMatchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FavoriteFgMatchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers in a new factory without calling any of them.
   */
  public static FavoriteFgMatchPresenter_Factory create(
      Provider<FavoriteFgMatchContract.Model> modelProvider,
      Provider<FavoriteFgMatchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FavoriteFgMatchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has null error handler, application, image loader and app manager until
   * something injects them.
   */
  public static FavoriteFgMatchPresenter newFavoriteFgMatchPresenter(
      FavoriteFgMatchContract.Model model, FavoriteFgMatchContract.View rootView) {
    return new FavoriteFgMatchPresenter(model, rootView);
  }
}

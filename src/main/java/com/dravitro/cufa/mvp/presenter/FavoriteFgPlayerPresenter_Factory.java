/*
 * Builds FavoriteFgPlayerPresenter objects for dependency injection from six providers that it
 * reads only when get is called. get first constructs the presenter from the model and view
 * providers. It then sets the four remaining dependencies through the static setters of
 * FavoriteFgPlayerPresenter_MembersInjector, so the constructor always finishes before those field
 * values arrive. create is a static shorthand for the constructor, and
 * newFavoriteFgPlayerPresenter builds a presenter with no field injection at all.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FavoriteFgPlayerPresenter_Factory implements Factory<FavoriteFgPlayerPresenter> {
  /**
   * The model and view providers feed the presenter constructor; the four providers below feed
   * fields that are set afterwards.
   */
  private final Provider<FavoriteFgPlayerContract.Model> modelProvider;

  private final Provider<FavoriteFgPlayerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FavoriteFgPlayerPresenter_Factory(
      Provider<FavoriteFgPlayerContract.Model> modelProvider,
      Provider<FavoriteFgPlayerContract.View> rootViewProvider,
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
  public FavoriteFgPlayerPresenter get() {
    // Each call builds a new presenter and asks every provider for a value; this factory keeps no
    // instance of its own, so any reuse of one presenter comes from outside it.
    FavoriteFgPlayerPresenter instance = new FavoriteFgPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    // These four setters run only after the constructor returns, so the values are not yet set
    // while it runs; they are applied in this fixed order.
    FavoriteFgPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FavoriteFgPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FavoriteFgPlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FavoriteFgPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FavoriteFgPlayerPresenter_Factory create(
      Provider<FavoriteFgPlayerContract.Model> modelProvider,
      Provider<FavoriteFgPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FavoriteFgPlayerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FavoriteFgPlayerPresenter newFavoriteFgPlayerPresenter(
      FavoriteFgPlayerContract.Model model, FavoriteFgPlayerContract.View rootView) {
    // No member injection happens here, so setting the four injected fields is left to whoever
    // calls this.
    return new FavoriteFgPlayerPresenter(model, rootView);
  }
}

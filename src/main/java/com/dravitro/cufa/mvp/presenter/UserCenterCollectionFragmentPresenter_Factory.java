/*
 * Builds UserCenterCollectionFragmentPresenter instances from six providers. The model and view
 * from UserCentertCollectionFragmentContract are passed to the constructor. The error handler,
 * Application, image loader and app manager are then set on the new object through the matching
 * members injector's static setters. Each get() resolves all six providers again and returns a new
 * presenter; the factory stores nothing but the providers.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class UserCenterCollectionFragmentPresenter_Factory implements Factory<UserCenterCollectionFragmentPresenter> {
  /**
   * The fields hold providers rather than values, so lookups are put off until get().
   */
  private final Provider<UserCentertCollectionFragmentContract.Model> modelProvider;

  private final Provider<UserCentertCollectionFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserCenterCollectionFragmentPresenter_Factory(
      Provider<UserCentertCollectionFragmentContract.Model> modelProvider,
      Provider<UserCentertCollectionFragmentContract.View> rootViewProvider,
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
  public UserCenterCollectionFragmentPresenter get() {
    // The presenter is constructed before the setters run, so the four helper fields are still
    // null while its constructor executes.
    UserCenterCollectionFragmentPresenter instance =
        new UserCenterCollectionFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, Application, image loader, app manager.
    // Each provider is asked exactly once per get().
    UserCenterCollectionFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserCenterCollectionFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserCenterCollectionFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserCenterCollectionFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The static counterpart of the constructor, with the same parameter order.
   */
  public static UserCenterCollectionFragmentPresenter_Factory create(
      Provider<UserCentertCollectionFragmentContract.Model> modelProvider,
      Provider<UserCentertCollectionFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserCenterCollectionFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter directly from a model and view, skipping field injection, so the four
   * helper fields remain null unless they are set separately.
   */
  public static UserCenterCollectionFragmentPresenter newUserCenterCollectionFragmentPresenter(
      UserCentertCollectionFragmentContract.Model model, UserCentertCollectionFragmentContract.View rootView) {
    return new UserCenterCollectionFragmentPresenter(model, rootView);
  }
}

/*
 * Fills the four injected fields of an OctopusCenterPresenter from Dagger providers. The factory
 * calls the static setters right after construction, while injectMembers sets all four on an
 * existing instance. Providers are stored at creation and only queried when injectMembers runs,
 * once per provider per call.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class OctopusCenterPresenter_MembersInjector implements MembersInjector<OctopusCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without checks, so a null provider only fails when get is called on it.
   */
  public OctopusCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OctopusCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OctopusCenterPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(OctopusCenterPresenter instance) {
    // The order is error handler, application, image loader, then app manager, the same as the
    // factory's get. Each provider's get runs again on every injection.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(OctopusCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the package-private field directly, so the presenter's fields must stay visible in
    // this package. The other three setters work the same way.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OctopusCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OctopusCenterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OctopusCenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

/*
 * Fills the four field-injected members of a SpecialFirstPresenter after the presenter already
 * exists: its error handler, Application, image loader and app manager. injectMembers asks each
 * stored provider for one value and passes it to the matching static setter. Those setters also
 * work alone, without an injector instance, so other code can set a single field directly.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("WeakerAccess")
public final class SpecialFirstPresenter_MembersInjector
    implements MembersInjector<SpecialFirstPresenter> {
  /**
   * Providers are held rather than values, so nothing is looked up until injectMembers runs, and
   * each call looks the values up again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SpecialFirstPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SpecialFirstPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SpecialFirstPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SpecialFirstPresenter instance) {
    // The setters run in a fixed order: error handler, application, image loader, app manager. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SpecialFirstPresenter instance, RxErrorHandler mErrorHandler) {
    // This writes the field directly, so mErrorHandler in SpecialFirstPresenter must stay
    // non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SpecialFirstPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SpecialFirstPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SpecialFirstPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

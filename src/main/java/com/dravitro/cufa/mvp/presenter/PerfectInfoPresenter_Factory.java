/*
 * Creates PerfectInfoPresenter instances for Dagger: get() calls the constructor with the model
 * and view from their providers, then sets the four field dependencies through
 * PerfectInfoPresenter_MembersInjector's static setters. Each get() call asks every provider again
 * and returns a new presenter, so any caching happens outside this class. create only wraps the
 * constructor, and newPerfectInfoPresenter builds a presenter without field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PerfectInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenter_Factory implements Factory<PerfectInfoPresenter> {
  /**
   * Model and view feed the constructor; the remaining four providers are used for field injection
   * only.
   */
  private final Provider<PerfectInfoContract.Model> modelProvider;

  private final Provider<PerfectInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerfectInfoPresenter_Factory(
      Provider<PerfectInfoContract.Model> modelProvider,
      Provider<PerfectInfoContract.View> rootViewProvider,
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
  public PerfectInfoPresenter get() {
    // The instance must exist before its fields can be set; until the four setter calls finish,
    // its injected fields are null.
    PerfectInfoPresenter instance =
        new PerfectInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor with the same six providers in the same order.
   */
  public static PerfectInfoPresenter_Factory create(
      Provider<PerfectInfoContract.Model> modelProvider,
      Provider<PerfectInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerfectInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay null until they are set separately.
   */
  public static PerfectInfoPresenter newPerfectInfoPresenter(
      PerfectInfoContract.Model model, PerfectInfoContract.View rootView) {
    return new PerfectInfoPresenter(model, rootView);
  }
}

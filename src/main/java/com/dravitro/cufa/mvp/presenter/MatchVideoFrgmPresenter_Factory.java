/*
 * Builds a MatchVideoFrgmPresenter from six providers. The model and view providers feed the
 * constructor. The other four supply the error handler, application, image loader and app manager,
 * which get() then writes into the new presenter through the static helpers of
 * MatchVideoFrgmPresenter_MembersInjector. The factory keeps no presenter of its own, so each
 * get() call asks every provider once and returns a fresh instance, and any scoping has to come
 * from whatever wraps this factory.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class MatchVideoFrgmPresenter_Factory implements Factory<MatchVideoFrgmPresenter> {
  /**
   * Supplies the model for the presenter's constructor; it is asked again on every get() call.
   */
  private final Provider<MatchVideoFrgmContract.Model> modelProvider;

  private final Provider<MatchVideoFrgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MatchVideoFrgmPresenter_Factory(
      Provider<MatchVideoFrgmContract.Model> modelProvider,
      Provider<MatchVideoFrgmContract.View> rootViewProvider,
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
  public MatchVideoFrgmPresenter get() {
    // The model and view are resolved first and go to the constructor; the four other fields are
    // written only after it returns, so this factory has not set them while the constructor runs.
    MatchVideoFrgmPresenter instance = new MatchVideoFrgmPresenter(modelProvider.get(), rootViewProvider.get());
    // The field writes follow the same order as injectMembers in the members injector: error
    // handler, application, image loader, app manager.
    MatchVideoFrgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MatchVideoFrgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MatchVideoFrgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MatchVideoFrgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the six providers unchanged to the constructor.
   */
  public static MatchVideoFrgmPresenter_Factory create(
      Provider<MatchVideoFrgmContract.Model> modelProvider,
      Provider<MatchVideoFrgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MatchVideoFrgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

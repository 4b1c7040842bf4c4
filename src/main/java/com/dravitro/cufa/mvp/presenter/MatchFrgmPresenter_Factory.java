/*
 * Builds a new MatchFrgmPresenter on every get() call and reads each of the six providers exactly
 * once per call. The field values are written through MatchFrgmPresenter_MembersInjector's static
 * setters, so this class and the injector assign them the same way. create is a static wrapper
 * around the constructor. The factory itself keeps no presenter between calls.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MatchFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class MatchFrgmPresenter_Factory implements Factory<MatchFrgmPresenter> {
  /**
   * The first two providers feed the constructor; the other four are read only after the presenter
   * exists.
   */
  private final Provider<MatchFrgmContract.Model> modelProvider;

  private final Provider<MatchFrgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public MatchFrgmPresenter_Factory(
      Provider<MatchFrgmContract.Model> modelProvider,
      Provider<MatchFrgmContract.View> rootViewProvider,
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
   * Construct first, then inject. The constructor therefore runs with the four fields still null.
   */
  @Override
  public MatchFrgmPresenter get() {
    MatchFrgmPresenter instance = new MatchFrgmPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes its own field, so their order does not affect the result.
    MatchFrgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MatchFrgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MatchFrgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MatchFrgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the six arguments must keep the same order.
   */
  public static MatchFrgmPresenter_Factory create(
      Provider<MatchFrgmContract.Model> modelProvider,
      Provider<MatchFrgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MatchFrgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

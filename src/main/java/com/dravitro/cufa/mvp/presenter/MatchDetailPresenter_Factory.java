/*
 * Produces a new MatchDetailPresenter on each get() call and reads each of the six providers once
 * per call. The fields are written through MatchDetailPresenter_MembersInjector's static setters,
 * so this class and the injector assign them in the same way. create is a static wrapper around
 * the constructor. The factory keeps no presenter between calls.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MatchDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class MatchDetailPresenter_Factory implements Factory<MatchDetailPresenter> {
  /**
   * These two providers supply the constructor arguments; the other four are read only after
   * construction.
   */
  private final Provider<MatchDetailContract.Model> modelProvider;

  private final Provider<MatchDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public MatchDetailPresenter_Factory(
      Provider<MatchDetailContract.Model> modelProvider,
      Provider<MatchDetailContract.View> rootViewProvider,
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
   * Order matters: construct first, then inject. The constructor therefore runs with the four
   * fields still null.
   */
  @Override
  public MatchDetailPresenter get() {
    MatchDetailPresenter instance = new MatchDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one separate field, so changing their order does not change the result.
    MatchDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MatchDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MatchDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MatchDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the arguments must keep the same order.
   */
  public static MatchDetailPresenter_Factory create(
      Provider<MatchDetailContract.Model> modelProvider,
      Provider<MatchDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MatchDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

/*
 * Makes a fresh VideoDetailFragmPresenter each time get() runs, drawing one value from each of the
 * six providers it keeps from construction. The four field values reach the presenter through the
 * static setters of VideoDetailFragmPresenter_MembersInjector, so no injector object is needed
 * here. create() is the static route to the same constructor.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class VideoDetailFragmPresenter_Factory implements Factory<VideoDetailFragmPresenter> {
  /**
   * Providers are only stored; nothing is resolved until get().
   */
  private final Provider<VideoDetailFragmContract.Model> modelProvider;

  private final Provider<VideoDetailFragmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoDetailFragmPresenter_Factory(
      Provider<VideoDetailFragmContract.Model> modelProvider,
      Provider<VideoDetailFragmContract.View> rootViewProvider,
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
  public VideoDetailFragmPresenter get() {
    // The presenter's constructor completes before any of the four fields is assigned, so code in
    // it cannot use them.
    VideoDetailFragmPresenter instance = new VideoDetailFragmPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order matches injectMembers: error handler, application, image loader, app
    // manager.
    VideoDetailFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoDetailFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoDetailFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached: two get() calls give two presenters, each holding whatever the providers
    // returned at that time.
    return instance;
  }

  public static VideoDetailFragmPresenter_Factory create(
      Provider<VideoDetailFragmContract.Model> modelProvider,
      Provider<VideoDetailFragmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The call is positional, so this argument order must stay aligned with the constructor's
    // parameter list.
    return new VideoDetailFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

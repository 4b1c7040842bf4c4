/*
 * Creates a new VideoDetailAboutVideosFragmPresenter on every get() call from six providers held
 * since construction. Because get() never caches, any sharing of the presenter or its dependencies
 * has to come from the providers passed in. The four field values go through the static setters of
 * VideoDetailAboutVideosFragmPresenter_MembersInjector in the order error handler, application,
 * image loader, app manager. create() is a static route to the same constructor.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class VideoDetailAboutVideosFragmPresenter_Factory implements Factory<VideoDetailAboutVideosFragmPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<VideoDetailAboutVideosFragmContract.Model> modelProvider;

  private final Provider<VideoDetailAboutVideosFragmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoDetailAboutVideosFragmPresenter_Factory(
      Provider<VideoDetailAboutVideosFragmContract.Model> modelProvider,
      Provider<VideoDetailAboutVideosFragmContract.View> rootViewProvider,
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
  public VideoDetailAboutVideosFragmPresenter get() {
    // Each provider is asked for a value exactly once per get(); the presenter's constructor runs
    // before any field is set, so it sees the four fields unset.
    VideoDetailAboutVideosFragmPresenter instance = new VideoDetailAboutVideosFragmPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter assigns the presenter's field directly with the value exactly as the provider
    // returned it.
    VideoDetailAboutVideosFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoDetailAboutVideosFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailAboutVideosFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoDetailAboutVideosFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoDetailAboutVideosFragmPresenter_Factory create(
      Provider<VideoDetailAboutVideosFragmContract.Model> modelProvider,
      Provider<VideoDetailAboutVideosFragmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are passed by position, so this order has to match the constructor's parameters.
    return new VideoDetailAboutVideosFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

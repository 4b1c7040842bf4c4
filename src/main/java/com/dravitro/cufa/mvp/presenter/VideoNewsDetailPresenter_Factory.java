/*
 * Builds VideoNewsDetailPresenter instances for Dagger. get() constructs the presenter with the
 * model and view from their providers. It then fills the four @Inject fields through
 * VideoNewsDetailPresenter_MembersInjector's static setters, so the presenter it returns is fully
 * wired. Each get() call creates a new presenter. newVideoNewsDetailPresenter constructs one
 * without field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoNewsDetailPresenter_Factory implements Factory<VideoNewsDetailPresenter> {
  private final Provider<VideoNewsDetailContract.Model> modelProvider;

  private final Provider<VideoNewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without resolving them. Each get() resolves all of them again.
   */
  public VideoNewsDetailPresenter_Factory(Provider<VideoNewsDetailContract.Model> modelProvider,
      Provider<VideoNewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoNewsDetailPresenter get() {
    // Constructor injection has to come first because field injection needs an existing instance.
    // The field setters then follow in the same order as the members injector's injectMembers.
    VideoNewsDetailPresenter instance = new VideoNewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static VideoNewsDetailPresenter_Factory create(
      Provider<VideoNewsDetailContract.Model> modelProvider,
      Provider<VideoNewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoNewsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VideoNewsDetailPresenter newVideoNewsDetailPresenter(
      VideoNewsDetailContract.Model model, VideoNewsDetailContract.View rootView) {
    return new VideoNewsDetailPresenter(model, rootView);
  }
}

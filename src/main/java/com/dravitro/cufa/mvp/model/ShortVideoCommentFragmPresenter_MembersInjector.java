/*
 * Fills the four injected fields of a ShortVideoCommentFragmPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The constructor, or create, stores one Provider
 * per field. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which assigns the field directly. The static methods can also be called on their
 * own with a ready value, so a caller that already holds a dependency can set that one field
 * without any Provider.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoCommentFragmPresenter_MembersInjector
    implements MembersInjector<ShortVideoCommentFragmPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShortVideoCommentFragmPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ShortVideoCommentFragmPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShortVideoCommentFragmPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call asks each provider again. A provider that returns a new object per get gives each
   * presenter its own instance, while a scoped provider hands back a shared one. Fields are set in
   * a fixed order: error handler, application, image loader, app manager.
   */
  @Override
  public void injectMembers(ShortVideoCommentFragmPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves the presenter holding null; the
   * same holds for the three methods below.
   */
  public static void injectMErrorHandler(
      ShortVideoCommentFragmPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ShortVideoCommentFragmPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ShortVideoCommentFragmPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ShortVideoCommentFragmPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

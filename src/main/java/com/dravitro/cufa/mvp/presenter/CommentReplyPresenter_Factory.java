/*
 * Builds a new CommentReplyPresenter on each get() call. The model and view providers supply the
 * constructor arguments. After construction, the error handler, application, image loader and app
 * manager providers are read, and their values are written into the presenter through the static
 * setters of CommentReplyPresenter_MembersInjector. Every provider is asked exactly once per
 * get(), so whether two presenters share a dependency depends only on what each provider returns.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ComentReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class CommentReplyPresenter_Factory implements Factory<CommentReplyPresenter> {
  /**
   * The six providers are stored as given and never replaced. None is checked for null, so a null
   * provider only fails later, when get() calls it.
   */
  private final Provider<ComentReplyContract.Model> modelProvider;

  private final Provider<ComentReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommentReplyPresenter_Factory(
      Provider<ComentReplyContract.Model> modelProvider,
      Provider<ComentReplyContract.View> rootViewProvider,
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
  public CommentReplyPresenter get() {
    // Constructor arguments come first, so the four injected fields are still unset while the
    // constructor runs; code in the constructor cannot rely on them.
    CommentReplyPresenter instance = new CommentReplyPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order (error handler, application, image loader, app
    // manager), and each provider is called at that moment, after the model and view providers.
    CommentReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentReplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommentReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is complete only here; a caller never sees it half-injected.
    return instance;
  }

  /**
   * Same as calling the constructor with the same six providers. It lets callers build the factory
   * once and then call get() for each presenter they need.
   */
  public static CommentReplyPresenter_Factory create(
      Provider<ComentReplyContract.Model> modelProvider,
      Provider<ComentReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentReplyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

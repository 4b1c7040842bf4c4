/*
 * Builds a UserPublishCommentFragmPresenter in two stages. The model and view providers feed its
 * constructor, and the error handler, application, image loader and app manager are then written
 * into its fields through the static setters of UserPublishCommentFragmPresenter_MembersInjector.
 * The six providers are fixed at construction, and each get() call asks every one of them for a
 * value once, so whether any instance is shared depends only on how those providers are bound.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class UserPublishCommentFragmPresenter_Factory implements Factory<UserPublishCommentFragmPresenter> {
  private final Provider<UserPublishCommentContract.Model> modelProvider;

  private final Provider<UserPublishCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserPublishCommentFragmPresenter_Factory(
      Provider<UserPublishCommentContract.Model> modelProvider,
      Provider<UserPublishCommentContract.View> rootViewProvider,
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
  public UserPublishCommentFragmPresenter get() {
    // Constructor arguments come first and the four fields are assigned only after it returns, so
    // the presenter's constructor cannot rely on them.
    UserPublishCommentFragmPresenter instance =
        new UserPublishCommentFragmPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers: error handler, application, image loader, app manager, with one
    // provider call each per presenter.
    UserPublishCommentFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPublishCommentFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserPublishCommentFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserPublishCommentFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UserPublishCommentFragmPresenter_Factory create(
      Provider<UserPublishCommentContract.Model> modelProvider,
      Provider<UserPublishCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are passed by position, so this argument order must track the constructor's
    // parameter order.
    return new UserPublishCommentFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values but does not inject the four fields; a caller must do
   * that itself, for example with UserPublishCommentFragmPresenter_MembersInjector.injectMembers.
   */
  public static UserPublishCommentFragmPresenter newUserPublishCommentFragmPresenter(
      UserPublishCommentContract.Model model, UserPublishCommentContract.View rootView) {
    return new UserPublishCommentFragmPresenter(model, rootView);
  }
}

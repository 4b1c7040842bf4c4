/*
 * Provides PostPresenter instances to the dependency graph. Six providers are kept: the model and
 * view feed the constructor, and the other four feed the @Inject fields. get() constructs the
 * presenter and sets each field through PostPresenter_MembersInjector's static setters before
 * returning it. create builds the factory from the same providers, and newPostPresenter only
 * constructs.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<PostContract.Model> modelProvider;

  private final Provider<PostContract.View> rootViewProvider;

  /**
   * Its value ends up in the subscriber that publishPost builds.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Its value is the Application through which publishPost reads the network-error text.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PostPresenter_Factory(Provider<PostContract.Model> modelProvider,
      Provider<PostContract.View> rootViewProvider,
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
  public PostPresenter get() {
    // Fields are injected in the order error handler, application, image loader, app manager, each
    // from a fresh get() on its provider. Every call returns a new presenter.
    PostPresenter instance = new PostPresenter(modelProvider.get(), rootViewProvider.get());
    PostPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PostPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PostPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PostPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PostPresenter_Factory create(
      Provider<PostContract.Model> modelProvider,
      Provider<PostContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PostPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mApplication and mErrorHandler stay null until the members injector
   * runs.
   */
  public static PostPresenter newPostPresenter(PostContract.Model model, PostContract.View rootView) {
    return new PostPresenter(model, rootView);
  }
}

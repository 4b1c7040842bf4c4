/*
 * Creates FeedBackFgPresenter instances for the injection graph. get calls the presenter
 * constructor with the model and view, then fills the error handler, application, image loader and
 * app manager fields through FeedBackFgPresenter_MembersInjector's static setters. The six
 * providers are stored unchanged at construction and read only inside get, so building the factory
 * does not create any dependency. newFeedBackFgPresenter is the constructor-only path.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.FeedBackFgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class FeedBackFgPresenter_Factory implements Factory<FeedBackFgPresenter> {
  /**
   * Constructor arguments of the presenter; the remaining four providers serve its injected
   * fields.
   */
  private final Provider<FeedBackFgContract.Model> modelProvider;

  private final Provider<FeedBackFgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedBackFgPresenter_Factory(
      Provider<FeedBackFgContract.Model> modelProvider,
      Provider<FeedBackFgContract.View> rootViewProvider,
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
  public FeedBackFgPresenter get() {
    // A fresh presenter per call; this method always constructs anew and applies no scoping such
    // as the presenter's ActivityScope.
    FeedBackFgPresenter instance =
        new FeedBackFgPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter constructor only calls super, so setting these fields after it returns loses
    // nothing; they are null until these lines run.
    FeedBackFgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedBackFgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedBackFgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedBackFgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FeedBackFgPresenter_Factory create(
      Provider<FeedBackFgContract.Model> modelProvider,
      Provider<FeedBackFgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedBackFgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FeedBackFgPresenter newFeedBackFgPresenter(
      FeedBackFgContract.Model model, FeedBackFgContract.View rootView) {
    // Leaves all four injected fields null, since the constructor sets none of them.
    return new FeedBackFgPresenter(model, rootView);
  }
}

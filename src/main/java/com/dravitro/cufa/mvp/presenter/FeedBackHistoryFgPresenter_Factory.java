/*
 * Supplies FeedBackHistoryFgPresenter instances. get builds one from the model and view providers,
 * then fills its four @Inject fields by calling the static setters of
 * FeedBackHistoryFgPresenter_MembersInjector in a fixed order. The constructor only saves the
 * providers and get reads them, so creating the factory resolves nothing. create mirrors the
 * constructor, and newFeedBackHistoryFgPresenter constructs without member injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class FeedBackHistoryFgPresenter_Factory implements Factory<FeedBackHistoryFgPresenter> {
  /**
   * Providers for the two constructor arguments come first; the last four serve field injection.
   */
  private final Provider<FeedBackHistoryFgContract.Model> modelProvider;

  private final Provider<FeedBackHistoryFgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedBackHistoryFgPresenter_Factory(
      Provider<FeedBackHistoryFgContract.Model> modelProvider,
      Provider<FeedBackHistoryFgContract.View> rootViewProvider,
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
  public FeedBackHistoryFgPresenter get() {
    // Every call makes a new presenter and pulls a value from all six providers; nothing is cached
    // here.
    FeedBackHistoryFgPresenter instance =
        new FeedBackHistoryFgPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after construction, so the presenter's constructor, which just calls
    // super, never depends on them.
    FeedBackHistoryFgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedBackHistoryFgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedBackHistoryFgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedBackHistoryFgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor with the same argument order.
   */
  public static FeedBackHistoryFgPresenter_Factory create(
      Provider<FeedBackHistoryFgContract.Model> modelProvider,
      Provider<FeedBackHistoryFgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedBackHistoryFgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FeedBackHistoryFgPresenter newFeedBackHistoryFgPresenter(
      FeedBackHistoryFgContract.Model model, FeedBackHistoryFgContract.View rootView) {
    // The four injected fields stay null on this path until the members injector is run on the
    // result.
    return new FeedBackHistoryFgPresenter(model, rootView);
  }
}

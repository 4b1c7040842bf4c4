/*
 * Creates NewsDetailPresenter instances for dependency injection. get builds the presenter from
 * the model and view providers, then sets its four injected fields through the static setters of
 * NewsDetailPresenter_MembersInjector and returns it. Each call yields a new presenter and calls
 * every provider once. create stores the six providers for later use. newNewsDetailPresenter
 * builds a presenter from ready arguments without filling the injected fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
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
  public NewsDetailPresenter get() {
    // The fields are filled only after the constructor returns, so they are still null during
    // construction.
    NewsDetailPresenter instance =
        new NewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    NewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewsDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has a null mErrorHandler until it is injected. getNewsDetil and the other load
   * methods hand that handler to their subscribers, so inject the fields before loading.
   */
  public static NewsDetailPresenter newNewsDetailPresenter(
      NewsDetailContract.Model model, NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}

/*
 * Creates SearchCirclePresenter instances from six providers: two for the constructor arguments
 * and four for injected fields. get() runs the constructor with the fetched model and view. It
 * then sets the error handler, application, image loader and app manager through the static
 * setters of SearchCirclePresenter_MembersInjector. create wraps the constructor, and
 * newSearchCirclePresenter builds a presenter with only the constructor run.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SearchCircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCirclePresenter_Factory implements Factory<SearchCirclePresenter> {
  private final Provider<SearchCircleContract.Model> modelProvider;

  private final Provider<SearchCircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public SearchCirclePresenter_Factory(Provider<SearchCircleContract.Model> modelProvider,
      Provider<SearchCircleContract.View> rootViewProvider,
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
  public SearchCirclePresenter get() {
    // Every call yields a new presenter and queries all six providers. The model provider runs
    // before the view provider because Java evaluates arguments left to right.
    SearchCirclePresenter instance = new SearchCirclePresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are written only after the constructor returns, so the constructor cannot rely
    // on them.
    SearchCirclePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchCirclePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchCirclePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchCirclePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchCirclePresenter_Factory create(
      Provider<SearchCircleContract.Model> modelProvider,
      Provider<SearchCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SearchCirclePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. The returned presenter's mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until the injector sets them.
   */
  public static SearchCirclePresenter newSearchCirclePresenter(SearchCircleContract.Model model, SearchCircleContract.View rootView) {
    return new SearchCirclePresenter(model, rootView);
  }
}

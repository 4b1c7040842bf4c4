/*
 * Supplies SearchVideoMorePresenter instances to Dagger from six providers. The model and view
 * providers feed the constructor. The other four values are set afterwards through the static
 * setters of SearchVideoMorePresenter_MembersInjector, in the order error handler, application,
 * image loader, app manager. The static create method is only a shortcut to the constructor.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class SearchVideoMorePresenter_Factory implements Factory<SearchVideoMorePresenter> {
  private final Provider<SearchVideoMoreContract.Model> modelProvider;

  private final Provider<SearchVideoMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers, so constructing the factory fetches nothing and builds no
   * presenter.
   */
  public SearchVideoMorePresenter_Factory(
      Provider<SearchVideoMoreContract.Model> modelProvider,
      Provider<SearchVideoMoreContract.View> rootViewProvider,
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
  public SearchVideoMorePresenter get() {
    // Each call builds a separate presenter and calls get() on all six providers. The model is
    // fetched before the view because Java evaluates arguments left to right.
    SearchVideoMorePresenter instance = new SearchVideoMorePresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set only after the constructor returns, so they are null inside it. If a
    // provider throws here, the half-built presenter is never returned.
    SearchVideoMorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchVideoMorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchVideoMorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchVideoMorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchVideoMorePresenter_Factory create(
      Provider<SearchVideoMoreContract.Model> modelProvider,
      Provider<SearchVideoMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are passed through in the same order as the constructor's parameters.
    return new SearchVideoMorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

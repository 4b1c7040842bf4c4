/*
 * Builds SearchOctopusPresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then sets the four field dependencies through
 * SearchOctopusPresenter_MembersInjector's static setters. create wraps six providers in a new
 * factory. newSearchOctopusPresenter constructs without setting those fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SearchOctopusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchOctopusPresenter_Factory implements Factory<SearchOctopusPresenter> {
  /**
   * Every get() call asks each provider again, so one factory can yield several presenters, each
   * with whatever its providers return at that time.
   */
  private final Provider<SearchOctopusContract.Model> modelProvider;

  private final Provider<SearchOctopusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchOctopusPresenter_Factory(Provider<SearchOctopusContract.Model> modelProvider,
      Provider<SearchOctopusContract.View> rootViewProvider,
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
  public SearchOctopusPresenter get() {
    // The constructor runs first because the field setters need an existing instance. The four
    // setters then fill the fields the constructor leaves empty.
    SearchOctopusPresenter instance = new SearchOctopusPresenter(modelProvider.get(), rootViewProvider.get());
    SearchOctopusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchOctopusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchOctopusPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchOctopusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The arguments go to the constructor in the same order, so swapping two of the same type would
   * silently mis-wire them.
   */
  public static SearchOctopusPresenter_Factory create(
      Provider<SearchOctopusContract.Model> modelProvider,
      Provider<SearchOctopusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchOctopusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until a caller sets them.
   */
  public static SearchOctopusPresenter newSearchOctopusPresenter(SearchOctopusContract.Model model, SearchOctopusContract.View rootView) {
    return new SearchOctopusPresenter(model, rootView);
  }
}

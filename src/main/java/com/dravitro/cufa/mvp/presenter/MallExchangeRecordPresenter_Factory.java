/*
 * Turns six providers into ready MallExchangeRecordPresenter instances: get() constructs the
 * presenter from a model and a view, then writes the error handler, application, image loader and
 * app manager through MallExchangeRecordPresenter_MembersInjector's static setters. Storing the
 * providers resolves nothing; values are read only inside get().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MallExchangeRecordPresenter_Factory implements Factory<MallExchangeRecordPresenter> {
  /**
   * Feeds the first constructor argument; rootViewProvider feeds the second.
   */
  private final Provider<MallExchangeRecordContract.Model> modelProvider;

  private final Provider<MallExchangeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MallExchangeRecordPresenter_Factory(
      Provider<MallExchangeRecordContract.Model> modelProvider,
      Provider<MallExchangeRecordContract.View> rootViewProvider,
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

  /**
   * Each call makes a new presenter and calls get() on all six providers once, in the order model,
   * view, error handler, application, image loader, app manager.
   */
  @Override
  public MallExchangeRecordPresenter get() {
    MallExchangeRecordPresenter instance =
        new MallExchangeRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Until these four writes finish, the presenter's injected fields are null, so the constructor
    // must not use them.
    MallExchangeRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MallExchangeRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MallExchangeRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MallExchangeRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; providers are not checked, so a null one fails only inside
   * get().
   */
  public static MallExchangeRecordPresenter_Factory create(
      Provider<MallExchangeRecordContract.Model> modelProvider,
      Provider<MallExchangeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MallExchangeRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection: mErrorHandler stays null, and getMallExchangeRecord() builds its
   * subscriber from it, so set the fields before the first request.
   */
  public static MallExchangeRecordPresenter newMallExchangeRecordPresenter(
      MallExchangeRecordContract.Model model, MallExchangeRecordContract.View rootView) {
    return new MallExchangeRecordPresenter(model, rootView);
  }
}

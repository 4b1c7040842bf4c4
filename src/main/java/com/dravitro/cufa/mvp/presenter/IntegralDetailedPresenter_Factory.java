/*
 * Builds IntegralDetailedPresenter for the dependency graph from six stored providers. get()
 * constructs the presenter from the model and view. It then pulls the other four values and writes
 * them through IntegralDetailedPresenter_MembersInjector's static setters, so no field is left
 * unset when it returns. Each get() gives a new presenter and calls every provider again. create
 * wraps the constructor, and newIntegralDetailedPresenter builds a presenter without any field
 * injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class IntegralDetailedPresenter_Factory implements Factory<IntegralDetailedPresenter> {
  private final Provider<IntegralDetailedContract.Model> modelProvider;

  private final Provider<IntegralDetailedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public IntegralDetailedPresenter_Factory(
      Provider<IntegralDetailedContract.Model> modelProvider,
      Provider<IntegralDetailedContract.View> rootViewProvider,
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
  public IntegralDetailedPresenter get() {
    // The instance has to exist before its fields can be written, so construction comes first.
    IntegralDetailedPresenter instance =
        new IntegralDetailedPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes its own field, so the four calls could run in any order.
    IntegralDetailedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntegralDetailedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntegralDetailedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IntegralDetailedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same six providers in the same order.
   */
  public static IntegralDetailedPresenter_Factory create(
      Provider<IntegralDetailedContract.Model> modelProvider,
      Provider<IntegralDetailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntegralDetailedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor. The error handler, application, image loader and app manager stay
   * null until a caller injects them.
   */
  public static IntegralDetailedPresenter newIntegralDetailedPresenter(
      IntegralDetailedContract.Model model, IntegralDetailedContract.View rootView) {
    return new IntegralDetailedPresenter(model, rootView);
  }
}

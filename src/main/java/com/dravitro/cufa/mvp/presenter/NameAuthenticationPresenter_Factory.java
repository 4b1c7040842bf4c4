/*
 * Supplies NameAuthenticationPresenter to Dagger by holding providers for the model, the view and
 * the four injected fields. get() constructs the presenter with the model and view, then assigns
 * the error handler, application, image loader and app manager through the members injector's
 * static helpers. Each provider is asked once per get(). No instance is cached here, so each call
 * returns a new presenter.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthenticationPresenter_Factory
    implements Factory<NameAuthenticationPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the other four are used after
   * construction.
   */
  private final Provider<NameAuthenticationContract.Model> modelProvider;

  private final Provider<NameAuthenticationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NameAuthenticationPresenter_Factory(
      Provider<NameAuthenticationContract.Model> modelProvider,
      Provider<NameAuthenticationContract.View> rootViewProvider,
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
  public NameAuthenticationPresenter get() {
    // Construction has to come first because the inject helpers write into the returned instance.
    NameAuthenticationPresenter instance =
        new NameAuthenticationPresenter(modelProvider.get(), rootViewProvider.get());
    NameAuthenticationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    // mApplication has to be set before setAgre is used, because that method reads resources
    // through it.
    NameAuthenticationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    NameAuthenticationPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    NameAuthenticationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order; swapping two
   * providers of the same type would feed the wrong field.
   */
  public static NameAuthenticationPresenter_Factory create(
      Provider<NameAuthenticationContract.Model> modelProvider,
      Provider<NameAuthenticationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NameAuthenticationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection: the result has a null mApplication and mErrorHandler, so setAgre would
   * throw and certification would build its subscriber without a handler until the fields are
   * injected.
   */
  public static NameAuthenticationPresenter newNameAuthenticationPresenter(
      NameAuthenticationContract.Model model, NameAuthenticationContract.View rootView) {
    return new NameAuthenticationPresenter(model, rootView);
  }
}

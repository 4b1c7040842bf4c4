/*
 * Builds ForgetPaswordPresenter objects for the injection graph from six stored providers. get
 * constructs the presenter with a model and view, then assigns the error handler, application,
 * image loader and app manager through ForgetPaswordPresenter_MembersInjector's static setters,
 * which write the fields directly. create returns a factory over the same providers, and
 * newForgetPaswordPresenter builds a presenter with no member injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPaswordPresenter_Factory implements Factory<ForgetPaswordPresenter> {
  /**
   * Model and view providers for the constructor; the next four back the injected fields.
   */
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPaswordPresenter_Factory(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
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
  public ForgetPaswordPresenter get() {
    // A new presenter on each call, with a fresh value from every provider; the factory caches
    // nothing.
    ForgetPaswordPresenter instance = new ForgetPaswordPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the constructor, which only calls super, runs
    // before these values exist.
    ForgetPaswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPaswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgetPaswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgetPaswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ForgetPaswordPresenter_Factory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without reading any of them.
    return new ForgetPaswordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ForgetPaswordPresenter newForgetPaswordPresenter(
      ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
    // The result has null mErrorHandler, mApplication, mImageLoader and mAppManager until member
    // injection runs.
    return new ForgetPaswordPresenter(model, rootView);
  }
}

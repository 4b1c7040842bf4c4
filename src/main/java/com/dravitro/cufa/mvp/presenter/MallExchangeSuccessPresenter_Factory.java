/*
 * Assembles MallExchangeSuccessPresenter instances: get() calls the constructor with a model and a
 * view, then assigns the four injected fields via MallExchangeSuccessPresenter_MembersInjector's
 * static setters. The six providers are held as given and consulted only inside get(), one get()
 * each per call, so building the factory resolves nothing.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MallExchangeSuccessPresenter_Factory implements Factory<MallExchangeSuccessPresenter> {
  /**
   * Model and view providers feed the constructor; the remaining four feed the field setters after
   * it returns.
   */
  private final Provider<MallExchangeSuccessContract.Model> modelProvider;

  private final Provider<MallExchangeSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MallExchangeSuccessPresenter_Factory(
      Provider<MallExchangeSuccessContract.Model> modelProvider,
      Provider<MallExchangeSuccessContract.View> rootViewProvider,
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
   * No caching here: each call returns a new presenter, and two presenters share a dependency only
   * if its provider returns the same object.
   */
  @Override
  public MallExchangeSuccessPresenter get() {
    MallExchangeSuccessPresenter instance =
        new MallExchangeSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already run with these fields null; the writes follow the same order as
    // injectMembers().
    MallExchangeSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MallExchangeSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MallExchangeSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MallExchangeSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor and checks nothing; a null provider throws only once get()
   * dereferences it.
   */
  public static MallExchangeSuccessPresenter_Factory create(
      Provider<MallExchangeSuccessContract.Model> modelProvider,
      Provider<MallExchangeSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MallExchangeSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so all four injected fields stay null until the
   * caller sets them.
   */
  public static MallExchangeSuccessPresenter newMallExchangeSuccessPresenter(
      MallExchangeSuccessContract.Model model, MallExchangeSuccessContract.View rootView) {
    return new MallExchangeSuccessPresenter(model, rootView);
  }
}

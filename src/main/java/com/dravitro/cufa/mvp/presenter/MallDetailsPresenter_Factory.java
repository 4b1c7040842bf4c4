/*
 * Produces MallDetailsPresenter instances for injection: get() builds the presenter from a model
 * and a view, then writes its four package-visible fields through the static setters of
 * MallDetailsPresenter_MembersInjector. The six providers are stored untouched and only read
 * inside get(), once each per call.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MallDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MallDetailsPresenter_Factory implements Factory<MallDetailsPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed the field setters.
   */
  private final Provider<MallDetailsContract.Model> modelProvider;

  private final Provider<MallDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MallDetailsPresenter_Factory(
      Provider<MallDetailsContract.Model> modelProvider,
      Provider<MallDetailsContract.View> rootViewProvider,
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
   * A fresh presenter comes back from every call; two calls share a dependency only when its
   * provider returns the same object each time.
   */
  @Override
  public MallDetailsPresenter get() {
    MallDetailsPresenter instance =
        new MallDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes follow construction, so the constructor runs with all four fields still null;
    // the order matches injectMembers() in the members injector.
    MallDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MallDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MallDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MallDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is checked, so a null one surfaces as an exception only
   * when get() calls it.
   */
  public static MallDetailsPresenter_Factory create(
      Provider<MallDetailsContract.Model> modelProvider,
      Provider<MallDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MallDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter whose four injected fields remain null; getPresenterGoodsDetails() builds
   * its subscriber from mErrorHandler, so inject the fields before use.
   */
  public static MallDetailsPresenter newMallDetailsPresenter(
      MallDetailsContract.Model model, MallDetailsContract.View rootView) {
    return new MallDetailsPresenter(model, rootView);
  }
}

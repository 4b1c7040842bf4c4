/*
 * Builds MyProductionFragmPresenter instances. get() passes the model and view from their
 * providers to the constructor, then fills the error handler, application, image loader and app
 * manager fields through the static setters of MyProductionFragmPresenter_MembersInjector.
 * Providers are resolved on every get() and never in the constructor, so the providers alone
 * decide whether presenters share objects. newMyProductionFragmPresenter returns a presenter whose
 * injected fields are still null.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MyProductionFragmPresenter_Factory implements Factory<MyProductionFragmPresenter> {
  /**
   * Constructor inputs; the next four providers are for fields set after construction.
   */
  private final Provider<MyProductionFragmContract.Model> modelProvider;

  private final Provider<MyProductionFragmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers as given, without calling or checking them.
   */
  public MyProductionFragmPresenter_Factory(
      Provider<MyProductionFragmContract.Model> modelProvider,
      Provider<MyProductionFragmContract.View> rootViewProvider,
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
  public MyProductionFragmPresenter get() {
    // The constructor must run first because the setters below write into the new instance; the
    // fields are set in the order error handler, application, image loader, app manager.
    MyProductionFragmPresenter instance =
        new MyProductionFragmPresenter(modelProvider.get(), rootViewProvider.get());
    MyProductionFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyProductionFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyProductionFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyProductionFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; no instance is cached.
   */
  public static MyProductionFragmPresenter_Factory create(
      Provider<MyProductionFragmContract.Model> modelProvider,
      Provider<MyProductionFragmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyProductionFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection here: mErrorHandler and the other three fields stay null, and
   * getProductionList would pass a null handler to its subscriber.
   */
  public static MyProductionFragmPresenter newMyProductionFragmPresenter(
      MyProductionFragmContract.Model model, MyProductionFragmContract.View rootView) {
    return new MyProductionFragmPresenter(model, rootView);
  }
}

/*
 * Produces MyFansPresenter instances from six providers. get() passes the model and view to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * MyFansPresenter_MembersInjector's static methods. No instance is cached, so every get() builds a
 * new presenter and asks each provider once. newMyFansPresenter offers the bare constructor path
 * without the four injected fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyFansContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MyFansPresenter_Factory implements Factory<MyFansPresenter> {
  /**
   * Resolved anew on each get() call and handed to the constructor.
   */
  private final Provider<MyFansContract.Model> modelProvider;

  private final Provider<MyFansContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers only; nothing is resolved until get() runs.
   */
  public MyFansPresenter_Factory(
      Provider<MyFansContract.Model> modelProvider,
      Provider<MyFansContract.View> rootViewProvider,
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
  public MyFansPresenter get() {
    // The four injected fields are still null while the constructor runs; they are filled only
    // after it returns.
    MyFansPresenter instance =
        new MyFansPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's order: error handler, application, image loader, app manager.
    MyFansPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFansPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFansPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyFansPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point forwarding all six providers to the constructor.
   */
  public static MyFansPresenter_Factory create(
      Provider<MyFansContract.Model> modelProvider,
      Provider<MyFansContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyFansPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null;
   * MyFansPresenter_MembersInjector.injectMembers can fill them afterwards.
   */
  public static MyFansPresenter newMyFansPresenter(
      MyFansContract.Model model, MyFansContract.View rootView) {
    return new MyFansPresenter(model, rootView);
  }
}

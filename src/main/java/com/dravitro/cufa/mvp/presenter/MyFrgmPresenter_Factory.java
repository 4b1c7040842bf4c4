/*
 * Builds MyFrgmPresenter instances on request. get() resolves the model and view for the
 * constructor and then sets the error handler, application, image loader and app manager through
 * MyFrgmPresenter_MembersInjector's static methods. The factory holds only providers, so each
 * get() yields a new presenter. newMyFrgmPresenter goes through the constructor alone and sets
 * none of the four injected fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MyFrgmPresenter_Factory implements Factory<MyFrgmPresenter> {
  /**
   * Resolved once per get() call and passed straight to the constructor.
   */
  private final Provider<MyFrgmContract.Model> modelProvider;

  private final Provider<MyFrgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without resolving any of them.
   */
  public MyFrgmPresenter_Factory(
      Provider<MyFrgmContract.Model> modelProvider,
      Provider<MyFrgmContract.View> rootViewProvider,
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
  public MyFrgmPresenter get() {
    // Model and view reach the constructor; the remaining four fields are assigned only after it
    // returns.
    MyFrgmPresenter instance =
        new MyFrgmPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers: error handler, application, image loader, app manager.
    MyFrgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFrgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFrgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyFrgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the providers to the constructor.
   */
  public static MyFrgmPresenter_Factory create(
      Provider<MyFrgmContract.Model> modelProvider,
      Provider<MyFrgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyFrgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the four injected fields are left unset until
   * MyFrgmPresenter_MembersInjector fills them.
   */
  public static MyFrgmPresenter newMyFrgmPresenter(
      MyFrgmContract.Model model, MyFrgmContract.View rootView) {
    return new MyFrgmPresenter(model, rootView);
  }
}

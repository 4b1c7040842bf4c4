/*
 * Builds MyLiveHistoryPresenter instances from six providers. get() calls the model and view
 * providers for the constructor, then calls the other four providers and hands each value to a
 * static setter on MyLiveHistoryPresenter_MembersInjector, so constructor and field injection
 * happen together. Each get() asks every provider again, so whether two presenters share a model
 * or view depends only on the providers passed in. create() is a static route to the constructor,
 * and newMyLiveHistoryPresenter builds a presenter with no field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MyLiveHistoryPresenter_Factory implements Factory<MyLiveHistoryPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the four below feed its injected
   * fields.
   */
  private final Provider<MyLiveHistoryContract.Model> modelProvider;

  private final Provider<MyLiveHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory resolves nothing.
   */
  public MyLiveHistoryPresenter_Factory(
      Provider<MyLiveHistoryContract.Model> modelProvider,
      Provider<MyLiveHistoryContract.View> rootViewProvider,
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
  public MyLiveHistoryPresenter get() {
    MyLiveHistoryPresenter instance =
        new MyLiveHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after the constructor returns, in the order error handler, application, image
    // loader, app manager; if any provider throws, the half-filled instance is never returned.
    MyLiveHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyLiveHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyLiveHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyLiveHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyLiveHistoryPresenter_Factory create(
      Provider<MyLiveHistoryContract.Model> modelProvider,
      Provider<MyLiveHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyLiveHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four injected fields stay null until they are set through the
   * members injector.
   */
  public static MyLiveHistoryPresenter newMyLiveHistoryPresenter(
      MyLiveHistoryContract.Model model, MyLiveHistoryContract.View rootView) {
    return new MyLiveHistoryPresenter(model, rootView);
  }
}

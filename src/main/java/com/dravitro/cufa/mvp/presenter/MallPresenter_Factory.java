/*
 * Builds MallPresenter objects. get() takes the constructor arguments from the model and view
 * providers, then sets the four remaining fields through MallPresenter_MembersInjector's static
 * setters and returns the filled presenter. Each get() call makes a new presenter and reads each
 * of the six providers once. create is the static route to a factory. newMallPresenter uses only
 * the constructor and leaves the four fields null.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class MallPresenter_Factory implements Factory<MallPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<MallContract.Model> modelProvider;

  private final Provider<MallContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is built until get() is called.
   */
  public MallPresenter_Factory(
      Provider<MallContract.Model> modelProvider,
      Provider<MallContract.View> rootViewProvider,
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
   * Construction comes before field injection, so the constructor cannot use the injected fields.
   * The four setters write separate fields, so their order does not change the result.
   */
  @Override
  public MallPresenter get() {
    MallPresenter instance =
        new MallPresenter(modelProvider.get(), rootViewProvider.get());
    MallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MallPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the six providers must come in the same order.
   */
  public static MallPresenter_Factory create(
      Provider<MallContract.Model> modelProvider,
      Provider<MallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MallPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. A caller using it must set the four fields before getMallListData runs,
   * because that method passes mErrorHandler to its subscriber.
   */
  public static MallPresenter newMallPresenter(
      MallContract.Model model, MallContract.View rootView) {
    return new MallPresenter(model, rootView);
  }
}

/*
 * Builds a fully injected HomeOctopusFrgmPresenter on each get call. The model and view go from
 * their providers into the constructor, then the error handler, application, image loader and app
 * manager are written through the members injector's static methods. It holds only providers, so
 * each get asks all six providers once and returns a new presenter.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class HomeOctopusFrgmPresenter_Factory implements Factory<HomeOctopusFrgmPresenter> {
  /**
   * Model and view are constructor arguments; the other four providers feed field writes after
   * construction.
   */
  private final Provider<HomeOctopusFrgmContract.Model> modelProvider;

  private final Provider<HomeOctopusFrgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeOctopusFrgmPresenter_Factory(
      Provider<HomeOctopusFrgmContract.Model> modelProvider,
      Provider<HomeOctopusFrgmContract.View> rootViewProvider,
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
  public HomeOctopusFrgmPresenter get() {
    // The constructor must run first because field injection needs an instance; until the
    // following lines run, the four fields are null.
    HomeOctopusFrgmPresenter instance = new HomeOctopusFrgmPresenter(modelProvider.get(), rootViewProvider.get());
    // These four writes follow the same order as the members injector's injectMembers; if a
    // provider throws, the partly built presenter is dropped and nothing is returned.
    HomeOctopusFrgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeOctopusFrgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeOctopusFrgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeOctopusFrgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry equivalent to the constructor, taking the six providers in the same order.
   */
  public static HomeOctopusFrgmPresenter_Factory create(
      Provider<HomeOctopusFrgmContract.Model> modelProvider,
      Provider<HomeOctopusFrgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeOctopusFrgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

/*
 * Creates OctopusNewsDetailPresenter instances for Dagger: get() builds the presenter through its
 * constructor from the model and view providers, then sets its four field dependencies through the
 * static setters of OctopusNewsDetailPresenter_MembersInjector. Each get() call asks every
 * provider for a value and returns a new presenter, so any caching happens outside this class. The
 * static create method only wraps the constructor, and newOctopusNewsDetailPresenter builds a
 * presenter without any field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OctopusNewsDetailPresenter_Factory implements Factory<OctopusNewsDetailPresenter> {
  /**
   * The two constructor dependencies; the other four providers feed field injection.
   */
  private final Provider<OctopusNewsDetailContract.Model> modelProvider;

  private final Provider<OctopusNewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OctopusNewsDetailPresenter_Factory(
      Provider<OctopusNewsDetailContract.Model> modelProvider,
      Provider<OctopusNewsDetailContract.View> rootViewProvider,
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
   * Construction comes first because the fields can only be set on an existing instance; they are
   * filled in the order error handler, application, image loader, app manager, and stay null until
   * then.
   */
  @Override
  public OctopusNewsDetailPresenter get() {
    OctopusNewsDetailPresenter instance =
        new OctopusNewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    OctopusNewsDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OctopusNewsDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OctopusNewsDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    OctopusNewsDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor with the same six providers in the same
   * order.
   */
  public static OctopusNewsDetailPresenter_Factory create(
      Provider<OctopusNewsDetailContract.Model> modelProvider,
      Provider<OctopusNewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OctopusNewsDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without field injection, leaving mErrorHandler,
   * mAppManager, mImageLoader and mApplication null until set separately.
   */
  public static OctopusNewsDetailPresenter newOctopusNewsDetailPresenter(
      OctopusNewsDetailContract.Model model, OctopusNewsDetailContract.View rootView) {
    return new OctopusNewsDetailPresenter(model, rootView);
  }
}

/*
 * Creates SelectCirclePresenter instances for injection. The constructor stores six providers.
 * Each get() reads the model and view to construct a new presenter, then reads the other four
 * providers and writes the results through SelectCirclePresenter_MembersInjector's static setters.
 * create is a static form of the constructor. newSelectCirclePresenter constructs a presenter and
 * sets no fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SelectCircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCirclePresenter_Factory implements Factory<SelectCirclePresenter> {
  /**
   * Read on every get(), so each presenter this factory builds receives whatever model the
   * provider returns at that moment.
   */
  private final Provider<SelectCircleContract.Model> modelProvider;

  private final Provider<SelectCircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectCirclePresenter_Factory(Provider<SelectCircleContract.Model> modelProvider,
      Provider<SelectCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectCirclePresenter get() {
    // Only model and view go through the constructor, so the presenter's four injected fields are
    // null at this point.
    SelectCirclePresenter instance = new SelectCirclePresenter(modelProvider.get(), rootViewProvider.get());
    // From here the fields are written one by one. Until get() returns, the presenter is only
    // partly set up.
    SelectCirclePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectCirclePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectCirclePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCirclePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a newly constructed presenter; the factory does not cache it.
    return instance;
  }

  /**
   * Takes the six providers in the same order as the constructor and simply forwards them to it.
   */
  public static SelectCirclePresenter_Factory create(
      Provider<SelectCircleContract.Model> modelProvider,
      Provider<SelectCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectCirclePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has null error handler, application, image loader and app manager until something
   * injects them. searchCircle hands mErrorHandler to its subscriber, so injection must happen
   * before that call.
   */
  public static SelectCirclePresenter newSelectCirclePresenter(SelectCircleContract.Model model, SelectCircleContract.View rootView) {
    return new SelectCirclePresenter(model, rootView);
  }
}

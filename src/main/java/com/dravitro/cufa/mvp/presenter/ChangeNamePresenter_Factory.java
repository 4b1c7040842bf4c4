/*
 * Makes ChangeNamePresenter instances out of six providers. get() constructs a new presenter from
 * the model and view. It then fills the error handler, application, image loader and app manager
 * through ChangeNamePresenter_MembersInjector's static setters, asking each provider once per
 * call. create() just calls the constructor, and newChangeNamePresenter() builds from plain values
 * and leaves the four fields unset.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ChangeNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenter_Factory implements Factory<ChangeNamePresenter> {
  /**
   * Stored only; each is resolved inside get().
   */
  private final Provider<ChangeNameContract.Model> modelProvider;

  private final Provider<ChangeNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeNamePresenter_Factory(
      Provider<ChangeNameContract.Model> modelProvider,
      Provider<ChangeNameContract.View> rootViewProvider,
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
  public ChangeNamePresenter get() {
    // The presenter must exist before its fields can be set, so construction comes first. The four
    // fields stay null until the lines below run, which matters because changeName() passes
    // mErrorHandler to its subscriber.
    ChangeNamePresenter instance = new ChangeNamePresenter(modelProvider.get(), rootViewProvider.get());
    ChangeNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Shortcut with the constructor's argument order.
   */
  public static ChangeNamePresenter_Factory create(
      Provider<ChangeNameContract.Model> modelProvider,
      Provider<ChangeNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeNamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips injection, so a presenter made here has a null mErrorHandler until something sets it,
   * and changeName() would hand that null to its subscriber.
   */
  public static ChangeNamePresenter newChangeNamePresenter(
      ChangeNameContract.Model model, ChangeNameContract.View rootView) {
    return new ChangeNamePresenter(model, rootView);
  }
}

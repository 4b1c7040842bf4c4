/*
 * Dagger factory for DryingTagDetialPresenter. get() builds the presenter from the model and view
 * providers, then assigns error handler, application, image loader and app manager through
 * DryingTagDetialPresenter_MembersInjector's static setters. Only after these calls is the
 * presenter complete. Every get() call creates a new instance and reads all six providers again.
 * create() only stores the providers, while newDryingTagDetialPresenter() builds an instance with
 * none of the fields injected.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.DryingTagDetialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DryingTagDetialPresenter_Factory implements Factory<DryingTagDetialPresenter> {
  /**
   * Kept unchanged for the factory's life; each get() call reads every provider anew.
   */
  private final Provider<DryingTagDetialContract.Model> modelProvider;

  private final Provider<DryingTagDetialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DryingTagDetialPresenter_Factory(Provider<DryingTagDetialContract.Model> modelProvider,
      Provider<DryingTagDetialContract.View> rootViewProvider,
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
  public DryingTagDetialPresenter get() {
    // Constructor injection comes first; the member fields can only be filled once the object
    // exists.
    DryingTagDetialPresenter instance = new DryingTagDetialPresenter(modelProvider.get(), rootViewProvider.get());
    DryingTagDetialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DryingTagDetialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DryingTagDetialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DryingTagDetialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without reading any of them.
   */
  public static DryingTagDetialPresenter_Factory create(
      Provider<DryingTagDetialContract.Model> modelProvider,
      Provider<DryingTagDetialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DryingTagDetialPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with only model and view set; its four injected fields remain null until
   * injected separately.
   */
  public static DryingTagDetialPresenter newDryingTagDetialPresenter(DryingTagDetialContract.Model model, DryingTagDetialContract.View rootView) {
    return new DryingTagDetialPresenter(model, rootView);
  }
}

/*
 * Creates ChangeBindPhonePresenter objects from six providers. Each get() asks the model and view
 * providers and constructs a new presenter with them. It then sets the error handler, application,
 * image loader and app manager through the static setters of
 * ChangeBindPhonePresenter_MembersInjector, so the error handler is in place before any request
 * method runs. create() is a plain wrapper around the constructor. newChangeBindPhonePresenter()
 * builds from ready values and sets none of the four fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBindPhonePresenter_Factory implements Factory<ChangeBindPhonePresenter> {
  /**
   * Each provider is held unresolved and asked once per get().
   */
  private final Provider<ChangeBindPhoneContract.Model> modelProvider;

  private final Provider<ChangeBindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeBindPhonePresenter_Factory(
      Provider<ChangeBindPhoneContract.Model> modelProvider,
      Provider<ChangeBindPhoneContract.View> rootViewProvider,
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
  public ChangeBindPhonePresenter get() {
    // Fields can only be written once the instance exists. Until the setters below run, the new
    // presenter's mErrorHandler, which every request method passes to its subscriber, is null.
    ChangeBindPhonePresenter instance = new ChangeBindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    ChangeBindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeBindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeBindPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeBindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same argument order as the constructor.
   */
  public static ChangeBindPhonePresenter_Factory create(
      Provider<ChangeBindPhoneContract.Model> modelProvider,
      Provider<ChangeBindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeBindPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No member injection happens here. The caller has to fill the four fields, for instance with
   * ChangeBindPhonePresenter_MembersInjector.injectMembers(), before calling any request method,
   * since each one hands mErrorHandler to its subscriber.
   */
  public static ChangeBindPhonePresenter newChangeBindPhonePresenter(
      ChangeBindPhoneContract.Model model, ChangeBindPhoneContract.View rootView) {
    return new ChangeBindPhonePresenter(model, rootView);
  }
}

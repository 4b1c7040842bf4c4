/*
 * Creates a new SystemMsgPresenter on every get() call. It first runs the constructor with the
 * model and view from their providers, then sets the four field-injected members through the
 * static setters of SystemMsgPresenter_MembersInjector. Only providers are stored, so each get()
 * asks every provider again. newSystemMsgPresenter runs the constructor alone, and its result
 * keeps all four injected fields null.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SystemMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
  /**
   * Six providers are held: two for the constructor and four for field injection.
   */
  private final Provider<SystemMsgContract.Model> modelProvider;

  private final Provider<SystemMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SystemMsgPresenter_Factory(
      Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> rootViewProvider,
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
  public SystemMsgPresenter get() {
    // The fields can only be set once the instance exists, so the constructor has to run first. A
    // provider that throws partway through leaves the rest of the fields unset and returns no
    // instance.
    SystemMsgPresenter instance = new SystemMsgPresenter(modelProvider.get(), rootViewProvider.get());
    SystemMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SystemMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SystemMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SystemMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SystemMsgPresenter_Factory create(
      Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This static helper does the same thing as the public constructor with the same six
    // providers, in the same order.
    return new SystemMsgPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SystemMsgPresenter newSystemMsgPresenter(SystemMsgContract.Model model,
      SystemMsgContract.View rootView) {
    return new SystemMsgPresenter(model, rootView);
  }
}

/*
 * Builds a RefereeCenterPresenter for the dependency graph. get() calls the constructor with
 * values from the model and view providers, then fills the four injected fields through the static
 * setters of RefereeCenterPresenter_MembersInjector. Nothing is kept between calls, so each get()
 * returns a new presenter and calls each of the six providers once.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.RefereeCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, never values, so the values are resolved at each get() call rather than
 * once when the factory is built.
 */
public final class RefereeCenterPresenter_Factory implements Factory<RefereeCenterPresenter> {
  private final Provider<RefereeCenterContract.Model> modelProvider;

  private final Provider<RefereeCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RefereeCenterPresenter_Factory(Provider<RefereeCenterContract.Model> modelProvider,
      Provider<RefereeCenterContract.View> rootViewProvider,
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
  public RefereeCenterPresenter get() {
    // The presenter must exist before the static setters below can write its fields. This is why
    // construction is the first step.
    RefereeCenterPresenter instance = new RefereeCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the members injector: error handler, application, image
    // loader, app manager. A throwing provider aborts get() before the instance is returned.
    RefereeCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RefereeCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RefereeCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RefereeCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers as given. A null provider is not caught here and
   * only fails when get() calls it.
   */
  public static RefereeCenterPresenter_Factory create(
      Provider<RefereeCenterContract.Model> modelProvider,
      Provider<RefereeCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RefereeCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from a ready model and view without touching the providers, so the four injected
   * fields stay null until set elsewhere.
   */
  public static RefereeCenterPresenter newRefereeCenterPresenter(RefereeCenterContract.Model model, RefereeCenterContract.View rootView) {
    return new RefereeCenterPresenter(model, rootView);
  }
}

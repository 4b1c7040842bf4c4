/*
 * Builds a PushFragmPresenter whenever the dependency graph asks for one. The constructor stores
 * six providers. get() first pulls the model and the view to call the presenter's constructor. It
 * then pulls the error handler, application, image loader and app manager, writing each into the
 * new instance through the static setters of PushFragmPresenter_MembersInjector. The factory keeps
 * no instance of its own, so each get() returns a new presenter and calls each provider once.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PushFragmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class PushFragmPresenter_Factory implements Factory<PushFragmPresenter> {
  /**
   * Supplies the first constructor argument. It is read only inside get(), not when the factory is
   * built.
   */
  private final Provider<PushFragmContract.Model> modelProvider;

  private final Provider<PushFragmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PushFragmPresenter_Factory(
      Provider<PushFragmContract.Model> modelProvider,
      Provider<PushFragmContract.View> rootViewProvider,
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
  public PushFragmPresenter get() {
    // Construction has to come first because the field setters below need an existing instance.
    // The model and view providers are called before any of the four field providers.
    PushFragmPresenter instance =
        new PushFragmPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field writes follow the order of injectMembers in the members injector: error
    // handler, application, image loader, app manager. If a provider throws partway, the presenter
    // is never returned.
    PushFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PushFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PushFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PushFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers. Nothing is checked here, so a null
   * provider fails only when get() calls it.
   */
  public static PushFragmPresenter_Factory create(
      Provider<PushFragmContract.Model> modelProvider,
      Provider<PushFragmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PushFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and view the caller already holds. It never calls the
   * providers, so setting the four injected fields is left to the caller.
   */
  public static PushFragmPresenter newPushFragmPresenter(
      PushFragmContract.Model model, PushFragmContract.View rootView) {
    return new PushFragmPresenter(model, rootView);
  }
}

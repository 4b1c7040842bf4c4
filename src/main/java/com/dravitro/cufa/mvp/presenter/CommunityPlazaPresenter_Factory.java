/*
 * Creates CommunityPlazaPresenter instances for the dependency graph. get() constructs the
 * presenter from the model and view providers, then assigns its four injected fields using the
 * static setters of CommunityPlazaPresenter_MembersInjector. create() wraps the constructor.
 * newCommunityPlazaPresenter returns a presenter with no fields injected.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPlazaPresenter_Factory implements Factory<CommunityPlazaPresenter> {
  /**
   * These providers never change after construction. Each get() reads every one of them once, so
   * sharing between presenters depends on what the providers return.
   */
  private final Provider<CommunityPlazaContract.Model> modelProvider;

  private final Provider<CommunityPlazaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommunityPlazaPresenter_Factory(Provider<CommunityPlazaContract.Model> modelProvider,
      Provider<CommunityPlazaContract.View> rootViewProvider,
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
  public CommunityPlazaPresenter get() {
    // Field injection follows construction, so the injected fields are still null while the
    // constructor runs.
    CommunityPlazaPresenter instance = new CommunityPlazaPresenter(modelProvider.get(), rootViewProvider.get());
    // Filled in order: error handler, application, image loader, app manager. Each provider is
    // called only at its own step, after the model and view providers.
    CommunityPlazaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommunityPlazaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommunityPlazaPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommunityPlazaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call yields a new, fully injected presenter.
    return instance;
  }

  /**
   * Static entry point equal to the constructor with the six providers in the same order.
   */
  public static CommunityPlazaPresenter_Factory create(
      Provider<CommunityPlazaContract.Model> modelProvider,
      Provider<CommunityPlazaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommunityPlazaPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter is built without field injection, so mErrorHandler is null until the injector's
   * setters run. getCircleList passes that field to its subscriber.
   */
  public static CommunityPlazaPresenter newCommunityPlazaPresenter(CommunityPlazaContract.Model model, CommunityPlazaContract.View rootView) {
    return new CommunityPlazaPresenter(model, rootView);
  }
}

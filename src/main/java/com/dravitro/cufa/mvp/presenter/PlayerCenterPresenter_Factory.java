/*
 * Builds PlayerCenterPresenter instances for the dependency graph. It keeps a provider for the
 * model, for the view and for each of the four injected fields. get() constructs a presenter from
 * a model and view taken from their providers, then sets the four fields through
 * PlayerCenterPresenter_MembersInjector's static setters. create wraps the same six providers, and
 * newPlayerCenterPresenter only runs the constructor.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayerCenterPresenter_Factory implements Factory<PlayerCenterPresenter> {
  private final Provider<PlayerCenterContract.Model> modelProvider;

  private final Provider<PlayerCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlayerCenterPresenter_Factory(Provider<PlayerCenterContract.Model> modelProvider,
      Provider<PlayerCenterContract.View> rootViewProvider,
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
  public PlayerCenterPresenter get() {
    // Constructor arguments are resolved first, because field injection needs an existing
    // instance. Each call to get() builds a new presenter, so any reuse across calls comes from
    // the binding around this factory, not from here.
    PlayerCenterPresenter instance = new PlayerCenterPresenter(modelProvider.get(), rootViewProvider.get());
    PlayerCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlayerCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlayerCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlayerCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlayerCenterPresenter_Factory create(
      Provider<PlayerCenterContract.Model> modelProvider,
      Provider<PlayerCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PlayerCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PlayerCenterPresenter newPlayerCenterPresenter(PlayerCenterContract.Model model, PlayerCenterContract.View rootView) {
    return new PlayerCenterPresenter(model, rootView);
  }
}

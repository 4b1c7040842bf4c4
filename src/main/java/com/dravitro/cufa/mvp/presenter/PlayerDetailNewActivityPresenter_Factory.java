/*
 * Creates PlayerDetailNewActivityPresenter objects for the dependency graph. It holds six
 * providers: the model and view for the constructor, and the four field values. get() asks for a
 * model and a view and constructs the presenter. It then sets the error handler, application,
 * image loader and app manager through PlayerDetailNewActivityPresenter_MembersInjector's static
 * setters and returns the presenter. create builds the factory from the same providers.
 * newPlayerDetailNewActivityPresenter builds a presenter without field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayerDetailNewActivityPresenter_Factory implements Factory<PlayerDetailNewActivityPresenter> {
  /**
   * Asked for a model on every get(), so each presenter receives whatever instance this provider
   * returns at that moment.
   */
  private final Provider<PlayerDetailNewActivityContract.Model> modelProvider;

  private final Provider<PlayerDetailNewActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlayerDetailNewActivityPresenter_Factory(Provider<PlayerDetailNewActivityContract.Model> modelProvider,
      Provider<PlayerDetailNewActivityContract.View> rootViewProvider,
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
  public PlayerDetailNewActivityPresenter get() {
    // Construction comes before field injection because the setters need an instance. The injected
    // fields are therefore still null while the constructor and super(model, rootView) run.
    PlayerDetailNewActivityPresenter instance = new PlayerDetailNewActivityPresenter(modelProvider.get(), rootViewProvider.get());
    PlayerDetailNewActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlayerDetailNewActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlayerDetailNewActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlayerDetailNewActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a new presenter; nothing here caches it.
    return instance;
  }

  public static PlayerDetailNewActivityPresenter_Factory create(
      Provider<PlayerDetailNewActivityContract.Model> modelProvider,
      Provider<PlayerDetailNewActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PlayerDetailNewActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields of the returned presenter stay null until
   * PlayerDetailNewActivityPresenter_MembersInjector fills them.
   */
  public static PlayerDetailNewActivityPresenter newPlayerDetailNewActivityPresenter(PlayerDetailNewActivityContract.Model model, PlayerDetailNewActivityContract.View rootView) {
    return new PlayerDetailNewActivityPresenter(model, rootView);
  }
}

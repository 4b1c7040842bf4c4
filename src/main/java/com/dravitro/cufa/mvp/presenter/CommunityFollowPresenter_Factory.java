/*
 * Creates CommunityFollowPresenter instances. get() calls the constructor with values from the
 * model and view providers, then uses the static setters of
 * CommunityFollowPresenter_MembersInjector to fill the error handler, application, image loader
 * and app manager. create() builds the factory from six providers. newCommunityFollowPresenter
 * constructs a presenter without filling any injected field.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.CommunityFollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityFollowPresenter_Factory implements Factory<CommunityFollowPresenter> {
  /**
   * Stored as passed in and read on every get(); what each read returns depends entirely on the
   * provider.
   */
  private final Provider<CommunityFollowContract.Model> modelProvider;

  private final Provider<CommunityFollowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommunityFollowPresenter_Factory(Provider<CommunityFollowContract.Model> modelProvider,
      Provider<CommunityFollowContract.View> rootViewProvider,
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
  public CommunityFollowPresenter get() {
    // The constructor runs before any field is set, so the injected fields are null during
    // construction.
    CommunityFollowPresenter instance = new CommunityFollowPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in order: error handler, application, image loader, app manager; each
    // provider is called only at its own step.
    CommunityFollowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommunityFollowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommunityFollowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommunityFollowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter is returned on each call, with all four fields already set.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor with the providers in the same order.
   */
  public static CommunityFollowPresenter_Factory create(
      Provider<CommunityFollowContract.Model> modelProvider,
      Provider<CommunityFollowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommunityFollowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four injected fields stay null on this presenter. getFollowData passes mErrorHandler to
   * its subscriber, so the injector has to run first.
   */
  public static CommunityFollowPresenter newCommunityFollowPresenter(CommunityFollowContract.Model model, CommunityFollowContract.View rootView) {
    return new CommunityFollowPresenter(model, rootView);
  }
}

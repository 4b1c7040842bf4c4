/*
 * Builds AuthenticationResultPresenter instances from six providers. get() constructs the
 * presenter from the model and view providers. It then writes the error handler, application,
 * image loader and app manager through the static setters of
 * AuthenticationResultPresenter_MembersInjector. Each call yields a new presenter and asks every
 * provider once. create() wraps the constructor, and newAuthenticationResultPresenter() builds a
 * presenter from ready values without filling its four injected fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenticationResultPresenter_Factory implements Factory<AuthenticationResultPresenter> {
  /**
   * Only stored; none is asked for a value before get() runs.
   */
  private final Provider<AuthenticationResultContract.Model> modelProvider;

  private final Provider<AuthenticationResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthenticationResultPresenter_Factory(
      Provider<AuthenticationResultContract.Model> modelProvider,
      Provider<AuthenticationResultContract.View> rootViewProvider,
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
  public AuthenticationResultPresenter get() {
    // Construction comes first because the setters below need an instance. Until they run, the
    // four @Inject fields of the new presenter are null.
    AuthenticationResultPresenter instance = new AuthenticationResultPresenter(modelProvider.get(), rootViewProvider.get());
    AuthenticationResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthenticationResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthenticationResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AuthenticationResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static AuthenticationResultPresenter_Factory create(
      Provider<AuthenticationResultContract.Model> modelProvider,
      Provider<AuthenticationResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthenticationResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Takes values instead of providers and skips member injection. The returned presenter's error
   * handler, application, image loader and app manager stay null unless the caller sets them.
   */
  public static AuthenticationResultPresenter newAuthenticationResultPresenter(
      AuthenticationResultContract.Model model, AuthenticationResultContract.View rootView) {
    return new AuthenticationResultPresenter(model, rootView);
  }
}

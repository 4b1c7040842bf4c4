/*
 * Creates CircleDetailPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers, then assigns its four injected fields through
 * CircleDetailPresenter_MembersInjector's static methods. Those fields are therefore null during
 * construction. create wraps the six providers, and newCircleDetailPresenter builds a presenter
 * that skips field injection entirely.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.CircleDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  /**
   * Together with rootViewProvider, this feeds the constructor; the remaining four providers are
   * used only for field injection.
   */
  private final Provider<CircleDetailContract.Model> modelProvider;

  private final Provider<CircleDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleDetailPresenter_Factory(Provider<CircleDetailContract.Model> modelProvider,
      Provider<CircleDetailContract.View> rootViewProvider,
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
  public CircleDetailPresenter get() {
    // A new presenter per get() call, with each provider queried once.
    CircleDetailPresenter instance = new CircleDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction in the same order as the members injector's
    // injectMembers.
    CircleDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CircleDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CircleDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CircleDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CircleDetailPresenter_Factory create(
      Provider<CircleDetailContract.Model> modelProvider,
      Provider<CircleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CircleDetailPresenter newCircleDetailPresenter(CircleDetailContract.Model model, CircleDetailContract.View rootView) {
    // Fields stay null here; getCircleInfo and followCircle pass mErrorHandler to their
    // subscribers, so inject before calling them.
    return new CircleDetailPresenter(model, rootView);
  }
}

/*
 * Produces CircleLatestReleaseListPresenter instances for Dagger. get() first builds the presenter
 * with the model and view from their providers. It then fills the error handler, application,
 * image loader and app manager fields through CircleLatestReleaseListPresenter_MembersInjector's
 * static methods. Because injection follows construction, those fields are null during the
 * constructor. create only stores the six providers in a new factory, and
 * newCircleLatestReleaseListPresenter constructs a presenter without any field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleLatestReleaseListPresenter_Factory implements Factory<CircleLatestReleaseListPresenter> {
  /**
   * Together with rootViewProvider, this supplies the constructor; the other four providers exist
   * only for field injection.
   */
  private final Provider<CircleLatestReleaseListContract.Model> modelProvider;

  private final Provider<CircleLatestReleaseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleLatestReleaseListPresenter_Factory(Provider<CircleLatestReleaseListContract.Model> modelProvider,
      Provider<CircleLatestReleaseListContract.View> rootViewProvider,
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
  public CircleLatestReleaseListPresenter get() {
    // Every get() call builds a fresh presenter and queries each of the six providers once.
    CircleLatestReleaseListPresenter instance = new CircleLatestReleaseListPresenter(modelProvider.get(), rootViewProvider.get());
    // Same assignment order as injectMembers in the members injector.
    CircleLatestReleaseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CircleLatestReleaseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CircleLatestReleaseListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CircleLatestReleaseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CircleLatestReleaseListPresenter_Factory create(
      Provider<CircleLatestReleaseListContract.Model> modelProvider,
      Provider<CircleLatestReleaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Plain wrapper; no provider is resolved until get().
    return new CircleLatestReleaseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CircleLatestReleaseListPresenter newCircleLatestReleaseListPresenter(CircleLatestReleaseListContract.Model model, CircleLatestReleaseListContract.View rootView) {
    // Leaves all four injected fields null, and getCircleList hands mErrorHandler to its
    // subscriber, so injection must happen before use.
    return new CircleLatestReleaseListPresenter(model, rootView);
  }
}

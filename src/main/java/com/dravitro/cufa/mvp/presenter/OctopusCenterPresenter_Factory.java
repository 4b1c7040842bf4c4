/*
 * Builds an OctopusCenterPresenter for Dagger. get creates a new presenter from the model and view
 * providers, then fills its four injected fields through the static setters of
 * OctopusCenterPresenter_MembersInjector. Construction has to come first because the setters write
 * fields on the finished instance. Each get call builds and returns a separate presenter.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.OctopusCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class OctopusCenterPresenter_Factory implements Factory<OctopusCenterPresenter> {
  private final Provider<OctopusCenterContract.Model> modelProvider;

  private final Provider<OctopusCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers. None is called until get, so the model, the view and the other
   * objects are fetched on each get unless their providers cache them.
   */
  public OctopusCenterPresenter_Factory(Provider<OctopusCenterContract.Model> modelProvider,
      Provider<OctopusCenterContract.View> rootViewProvider,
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
  public OctopusCenterPresenter get() {
    OctopusCenterPresenter instance = newOctopusCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction and uses the members injector's order: error handler,
    // application, image loader, then app manager.
    OctopusCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OctopusCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OctopusCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OctopusCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OctopusCenterPresenter_Factory create(
      Provider<OctopusCenterContract.Model> modelProvider,
      Provider<OctopusCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OctopusCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor directly with no field injection. A presenter made here keeps null
   * injected fields until the setters run.
   */
  public static OctopusCenterPresenter newOctopusCenterPresenter(
      OctopusCenterContract.Model model, OctopusCenterContract.View rootView) {
    return new OctopusCenterPresenter(model, rootView);
  }
}

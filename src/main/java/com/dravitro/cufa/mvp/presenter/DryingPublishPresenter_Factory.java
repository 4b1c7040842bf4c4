/*
 * Dagger factory that builds a complete DryingPublishPresenter from six providers. get() asks the
 * model and view providers for the constructor arguments, then fills the four injected fields
 * through DryingPublishPresenter_MembersInjector's static setters. The presenter is therefore
 * fully set up only once get() returns. Each call to get() creates a new presenter and reads every
 * provider again; create() only wraps the providers, and newDryingPublishPresenter() skips field
 * injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DryingPublishPresenter_Factory implements Factory<DryingPublishPresenter> {
  /**
   * Providers are stored as given and read once per get() call; no value is cached in the factory.
   */
  private final Provider<DryingPublishContract.Model> modelProvider;

  private final Provider<DryingPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DryingPublishPresenter_Factory(Provider<DryingPublishContract.Model> modelProvider,
      Provider<DryingPublishContract.View> rootViewProvider,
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
  public DryingPublishPresenter get() {
    // At this point only model and view are set; the four fields are null until the calls below.
    DryingPublishPresenter instance = new DryingPublishPresenter(modelProvider.get(), rootViewProvider.get());
    DryingPublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DryingPublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DryingPublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DryingPublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; each call returns a separate factory
   * with no shared state.
   */
  public static DryingPublishPresenter_Factory create(
      Provider<DryingPublishContract.Model> modelProvider,
      Provider<DryingPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DryingPublishPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay null until a caller injects them, for
   * example with DryingPublishPresenter_MembersInjector.
   */
  public static DryingPublishPresenter newDryingPublishPresenter(DryingPublishContract.Model model, DryingPublishContract.View rootView) {
    return new DryingPublishPresenter(model, rootView);
  }
}

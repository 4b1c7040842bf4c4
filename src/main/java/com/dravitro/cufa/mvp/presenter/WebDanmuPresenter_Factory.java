/*
 * Builds a WebDanmuPresenter from six providers. get() passes the model and view to the
 * constructor, then hands the error handler, application, image loader and app manager to the
 * static setters of WebDanmuPresenter_MembersInjector, which write straight into the presenter's
 * fields. Every get() call asks each provider again, so whether presenters share these objects
 * depends on the providers themselves. create() only stores the providers, while
 * newWebDanmuPresenter uses the constructor alone and leaves the four injected fields unset.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.WebDanmuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebDanmuPresenter_Factory
    implements Factory<WebDanmuPresenter> {
  /**
   * Each provider is kept unresolved and queried only inside get(), never in the constructor.
   */
  private final Provider<WebDanmuContract.Model> modelProvider;

  private final Provider<WebDanmuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebDanmuPresenter_Factory(
      Provider<WebDanmuContract.Model> modelProvider,
      Provider<WebDanmuContract.View> rootViewProvider,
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
  public WebDanmuPresenter get() {
    // The constructor arguments are resolved first and field injection follows, so the four
    // injected fields are still unset while the constructor body runs.
    WebDanmuPresenter instance =
        new WebDanmuPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, image loader, app manager.
    // This matches injectMembers in the members injector.
    WebDanmuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebDanmuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebDanmuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebDanmuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WebDanmuPresenter_Factory create(
      Provider<WebDanmuContract.Model> modelProvider,
      Provider<WebDanmuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebDanmuPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This builds a presenter without field injection. A caller using it must set the four fields
   * itself before the presenter touches them.
   */
  public static WebDanmuPresenter newWebDanmuPresenter(
      WebDanmuContract.Model model, WebDanmuContract.View rootView) {
    return new WebDanmuPresenter(model, rootView);
  }
}

/*
 * Creates CommunityDetailPresenter instances for the dependency graph. get() constructs the
 * presenter from the model and view providers, then fills its four injected fields through the
 * static setters of CommunityDetailPresenter_MembersInjector. create() builds the factory from six
 * providers. newCommunityDetailPresenter builds a presenter directly from a model and a view and
 * does no field injection at all.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.CommunityDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityDetailPresenter_Factory implements Factory<CommunityDetailPresenter> {
  /**
   * These providers are held unchanged. Each get() asks every one of them once, so the providers
   * alone decide whether presenters share a model, view or helper.
   */
  private final Provider<CommunityDetailContract.Model> modelProvider;

  private final Provider<CommunityDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommunityDetailPresenter_Factory(Provider<CommunityDetailContract.Model> modelProvider,
      Provider<CommunityDetailContract.View> rootViewProvider,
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
  public CommunityDetailPresenter get() {
    // The fields are assigned only after the constructor returns, so they are null inside the
    // presenter's constructor and inside anything BasePresenter's constructor calls.
    CommunityDetailPresenter instance = new CommunityDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager. After this block the
    // presenter's request methods have the mErrorHandler they pass to their subscribers.
    CommunityDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommunityDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommunityDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommunityDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a different presenter instance.
    return instance;
  }

  /**
   * Equivalent to the constructor with the providers in the same order; kept as a static entry
   * point for callers that build the factory.
   */
  public static CommunityDetailPresenter_Factory create(
      Provider<CommunityDetailContract.Model> modelProvider,
      Provider<CommunityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommunityDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has its four injected fields still null. The injector's setters
   * have to run before any request, because every request method hands mErrorHandler to its
   * subscriber.
   */
  public static CommunityDetailPresenter newCommunityDetailPresenter(CommunityDetailContract.Model model, CommunityDetailContract.View rootView) {
    return new CommunityDetailPresenter(model, rootView);
  }
}

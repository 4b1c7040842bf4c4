/*
 * Builds NameRegisterPresenter instances for dependency injection. get first creates the presenter
 * through its constructor, using a model and view from their providers. It then fills the four
 * injected fields through the static setters of NameRegisterPresenter_MembersInjector before
 * returning it, so the caller receives a fully wired object. create wraps the six providers, and
 * newNameRegisterPresenter builds a bare presenter from its constructor arguments alone.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.NameRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameRegisterPresenter_Factory implements Factory<NameRegisterPresenter> {
  private final Provider<NameRegisterContract.Model> modelProvider;

  private final Provider<NameRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NameRegisterPresenter_Factory(
      Provider<NameRegisterContract.Model> modelProvider,
      Provider<NameRegisterContract.View> rootViewProvider,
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

  /**
   * Every call creates a new presenter and calls each of the six providers once; any sharing
   * between calls depends only on how the providers are scoped.
   */
  @Override
  public NameRegisterPresenter get() {
    // Constructor injection happens first and field injection second, so the injected fields are
    // still null while the constructor runs and it must not use them.
    NameRegisterPresenter instance =
        new NameRegisterPresenter(modelProvider.get(), rootViewProvider.get());
    NameRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NameRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NameRegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NameRegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static NameRegisterPresenter_Factory create(
      Provider<NameRegisterContract.Model> modelProvider,
      Provider<NameRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NameRegisterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has its injected fields unset. Inject them, for example with
   * NameRegisterPresenter_MembersInjector, before getRegisterDatas, which hands mErrorHandler to
   * its subscriber.
   */
  public static NameRegisterPresenter newNameRegisterPresenter(
      NameRegisterContract.Model model, NameRegisterContract.View rootView) {
    return new NameRegisterPresenter(model, rootView);
  }
}

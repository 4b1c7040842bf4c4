/*
 * Supplies IndexFrgmPresenter to the dependency graph from six stored providers. On each get() it
 * builds a fresh presenter from the model and view. It then pulls the other four values and writes
 * them through IndexFrgmPresenter_MembersInjector's static setters before returning the presenter.
 * Nothing is cached, so two get() calls give two presenters; whether they share dependencies
 * depends on what the providers return. There is no static method here that builds a presenter
 * from the model and view alone.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class IndexFrgmPresenter_Factory implements Factory<IndexFrgmPresenter> {
  private final Provider<IndexFrgmContract.Model> modelProvider;

  private final Provider<IndexFrgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public IndexFrgmPresenter_Factory(
      Provider<IndexFrgmContract.Model> modelProvider,
      Provider<IndexFrgmContract.View> rootViewProvider,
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
  public IndexFrgmPresenter get() {
    // Constructor first, since the setters need an instance. Each setter writes a different field,
    // so their order does not matter.
    IndexFrgmPresenter instance = new IndexFrgmPresenter(modelProvider.get(), rootViewProvider.get());
    IndexFrgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndexFrgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndexFrgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IndexFrgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the same arguments in the same order.
   */
  public static IndexFrgmPresenter_Factory create(
      Provider<IndexFrgmContract.Model> modelProvider,
      Provider<IndexFrgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexFrgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

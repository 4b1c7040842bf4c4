/*
 * Builds HomeRankingPresenter instances for the dependency graph from six stored providers. get()
 * pulls the model and view to call the constructor. It then pulls the other four values and writes
 * them into the new presenter through HomeRankingPresenter_MembersInjector's static setters, so
 * every field is set before the instance is returned. Nothing is cached: each get() builds a new
 * presenter and asks every provider again.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.HomeRankingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRankingPresenter_Factory implements Factory<HomeRankingPresenter> {
  private final Provider<HomeRankingContract.Model> modelProvider;

  private final Provider<HomeRankingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building the factory creates
   * no dependency.
   */
  public HomeRankingPresenter_Factory(
      Provider<HomeRankingContract.Model> modelProvider,
      Provider<HomeRankingContract.View> rootViewProvider,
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
  public HomeRankingPresenter get() {
    // The presenter must exist before its fields can be written, so construction comes first. The
    // four setters touch separate fields, so their order does not matter.
    HomeRankingPresenter instance = new HomeRankingPresenter(modelProvider.get(), rootViewProvider.get());
    HomeRankingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeRankingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeRankingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeRankingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeRankingPresenter_Factory create(
      Provider<HomeRankingContract.Model> modelProvider,
      Provider<HomeRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeRankingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. Its four injected fields stay null until a
   * caller sets them, for example through the members injector.
   */
  public static HomeRankingPresenter newHomeRankingPresenter(
      HomeRankingContract.Model model, HomeRankingContract.View rootView) {
    return new HomeRankingPresenter(model, rootView);
  }
}

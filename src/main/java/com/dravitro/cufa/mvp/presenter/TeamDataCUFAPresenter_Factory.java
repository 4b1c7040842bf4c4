/*
 * Produces TeamDataCUFAPresenter objects for injection. get() runs the constructor with a model
 * and view from their providers, then fills the remaining four fields using
 * TeamDataCUFAPresenter_MembersInjector's static setters, so the two classes must agree on the
 * field set. Every get() yields a new object and queries all six providers again.
 * newTeamDataCUFAPresenter() skips the field step.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamDataCUFAPresenter_Factory implements Factory<TeamDataCUFAPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<TeamDataCUFAContract.Model> modelProvider;

  private final Provider<TeamDataCUFAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamDataCUFAPresenter_Factory(
      Provider<TeamDataCUFAContract.Model> modelProvider,
      Provider<TeamDataCUFAContract.View> rootViewProvider,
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
  public TeamDataCUFAPresenter get() {
    // While the constructor runs, the four injected fields are still null.
    TeamDataCUFAPresenter instance = new TeamDataCUFAPresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider throws here, get() throws and no partially filled presenter is returned.
    TeamDataCUFAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDataCUFAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDataCUFAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamDataCUFAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TeamDataCUFAPresenter_Factory create(
      Provider<TeamDataCUFAContract.Model> modelProvider,
      Provider<TeamDataCUFAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamDataCUFAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has a null error handler, application, image loader and app manager until something
   * injects them.
   */
  public static TeamDataCUFAPresenter newTeamDataCUFAPresenter(
      TeamDataCUFAContract.Model model, TeamDataCUFAContract.View rootView) {
    return new TeamDataCUFAPresenter(model, rootView);
  }
}

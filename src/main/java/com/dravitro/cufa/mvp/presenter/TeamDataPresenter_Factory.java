/*
 * Produces TeamDataPresenter instances for Dagger. get builds the presenter from the model and
 * view providers, then fills four fields through TeamDataPresenter_MembersInjector's static
 * setters before returning it. create wraps the providers without reading them, and
 * newTeamDataPresenter constructs a presenter with those fields left empty.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamDataPresenter_Factory implements Factory<TeamDataPresenter> {
  /**
   * Consumed only in get, as the presenter's constructor arguments.
   */
  private final Provider<TeamDataContract.Model> modelProvider;

  private final Provider<TeamDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamDataPresenter_Factory(
      Provider<TeamDataContract.Model> modelProvider,
      Provider<TeamDataContract.View> rootViewProvider,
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
  public TeamDataPresenter get() {
    // Every get returns a new instance after asking each provider once.
    TeamDataPresenter instance = new TeamDataPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction; the presenter's constructor runs before these four fields
    // hold values.
    TeamDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; no value is read at this point.
   */
  public static TeamDataPresenter_Factory create(
      Provider<TeamDataContract.Model> modelProvider,
      Provider<TeamDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter has null error handler, application, image
   * loader and app manager.
   */
  public static TeamDataPresenter newTeamDataPresenter(
      TeamDataContract.Model model, TeamDataContract.View rootView) {
    return new TeamDataPresenter(model, rootView);
  }
}

/*
 * Builds TeamInformationCUFAPresenter instances for Dagger. get constructs a presenter from the
 * model and view providers, then fills its four injected fields through the static setters of
 * TeamInformationCUFAPresenter_MembersInjector. create wraps the six providers in a factory, and
 * newTeamInformationCUFAPresenter builds a presenter from constructor arguments only.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamInformationCUFAPresenter_Factory implements Factory<TeamInformationCUFAPresenter> {
  /**
   * These two providers supply the constructor arguments. The other four feed field injection,
   * which runs after construction.
   */
  private final Provider<TeamInformationCUFAContract.Model> modelProvider;

  private final Provider<TeamInformationCUFAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps all six providers unresolved; values are requested only inside get.
   */
  public TeamInformationCUFAPresenter_Factory(
      Provider<TeamInformationCUFAContract.Model> modelProvider,
      Provider<TeamInformationCUFAContract.View> rootViewProvider,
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
  public TeamInformationCUFAPresenter get() {
    // get runs new on each call, so it returns a fresh presenter every time. Any reuse of an
    // instance within a scope does not happen in this class.
    TeamInformationCUFAPresenter instance = new TeamInformationCUFAPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must come after construction because these four fields are not constructor
    // parameters. The order matches the members injector's injectMembers.
    TeamInformationCUFAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamInformationCUFAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamInformationCUFAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamInformationCUFAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor with these six providers.
   */
  public static TeamInformationCUFAPresenter_Factory create(
      Provider<TeamInformationCUFAContract.Model> modelProvider,
      Provider<TeamInformationCUFAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamInformationCUFAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This skips field injection, so the error handler, application, image loader and app manager
   * stay null until something sets them. getTeamInformation passes mErrorHandler to its
   * subscriber, so that field should be set before it runs.
   */
  public static TeamInformationCUFAPresenter newTeamInformationCUFAPresenter(
      TeamInformationCUFAContract.Model model, TeamInformationCUFAContract.View rootView) {
    return new TeamInformationCUFAPresenter(model, rootView);
  }
}

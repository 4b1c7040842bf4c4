/*
 * Creates TeamDetailNewActivityPresenter instances for Dagger. get constructs the presenter from
 * the model and view providers. It then assigns the error handler, application, image loader and
 * app manager through TeamDetailNewActivityPresenter_MembersInjector's static setters, so
 * injection logic is not repeated here. create only keeps the six providers, and
 * newTeamDetailNewActivityPresenter calls the constructor without filling any field.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamDetailNewActivityPresenter_Factory implements Factory<TeamDetailNewActivityPresenter> {
  /**
   * Read in get and passed with the view to the presenter's constructor.
   */
  private final Provider<TeamDetailNewActivityContract.Model> modelProvider;

  private final Provider<TeamDetailNewActivityContract.View> rootViewProvider;

  /**
   * This and the next three providers serve field setters after construction, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamDetailNewActivityPresenter_Factory(
      Provider<TeamDetailNewActivityContract.Model> modelProvider,
      Provider<TeamDetailNewActivityContract.View> rootViewProvider,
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
  public TeamDetailNewActivityPresenter get() {
    // A new presenter per call, with each of the six providers asked exactly once.
    TeamDetailNewActivityPresenter instance = new TeamDetailNewActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are assigned before get returns, so a caller of get never receives the
    // presenter with these fields still unset.
    TeamDetailNewActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDetailNewActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDetailNewActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamDetailNewActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static TeamDetailNewActivityPresenter_Factory create(
      Provider<TeamDetailNewActivityContract.Model> modelProvider,
      Provider<TeamDetailNewActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamDetailNewActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the injected fields stay null unless assigned afterwards, for example by
   * the members injector.
   */
  public static TeamDetailNewActivityPresenter newTeamDetailNewActivityPresenter(
      TeamDetailNewActivityContract.Model model, TeamDetailNewActivityContract.View rootView) {
    return new TeamDetailNewActivityPresenter(model, rootView);
  }
}

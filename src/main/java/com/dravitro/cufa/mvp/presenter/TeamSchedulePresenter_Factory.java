/*
 * Builds a TeamSchedulePresenter from six providers. The model and view go to the constructor, and
 * then the four helpers are set on the new instance through the members injector's static setters.
 * Each get() call asks every provider again and returns a new presenter; the factory caches
 * nothing itself.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamSchedulePresenter_Factory implements Factory<TeamSchedulePresenter> {
  /**
   * The fields hold providers rather than values, so nothing is fetched until get() runs.
   */
  private final Provider<TeamScheduleContract.Model> modelProvider;

  private final Provider<TeamScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamSchedulePresenter_Factory(
      Provider<TeamScheduleContract.Model> modelProvider,
      Provider<TeamScheduleContract.View> rootViewProvider,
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
  public TeamSchedulePresenter get() {
    // The constructor comes first because field injection needs an instance, and the helper fields
    // stay null until the four setters below have run.
    TeamSchedulePresenter instance = new TeamSchedulePresenter(modelProvider.get(), rootViewProvider.get());
    TeamSchedulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamSchedulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamSchedulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamSchedulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static TeamSchedulePresenter_Factory create(
      Provider<TeamScheduleContract.Model> modelProvider,
      Provider<TeamScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamSchedulePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without field injection, so its four helper fields are
   * left null; callers that need them have to set them separately.
   */
  public static TeamSchedulePresenter newTeamSchedulePresenter(
      TeamScheduleContract.Model model, TeamScheduleContract.View rootView) {
    return new TeamSchedulePresenter(model, rootView);
  }
}

/*
 * Produces TeamScheduleCUFAPresenter instances. get calls the constructor with the model and view
 * taken from their providers, then fills the four injected fields through
 * TeamScheduleCUFAPresenter_MembersInjector's static setters. create wraps six providers into a
 * factory, and newTeamScheduleCUFAPresenter builds a presenter from constructor arguments alone.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamScheduleCUFAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamScheduleCUFAPresenter_Factory implements Factory<TeamScheduleCUFAPresenter> {
  /**
   * The first two providers supply constructor arguments; the remaining four supply fields set
   * after construction.
   */
  private final Provider<TeamScheduleCUFAContract.Model> modelProvider;

  private final Provider<TeamScheduleCUFAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; values are fetched inside get.
   */
  public TeamScheduleCUFAPresenter_Factory(
      Provider<TeamScheduleCUFAContract.Model> modelProvider,
      Provider<TeamScheduleCUFAContract.View> rootViewProvider,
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
  public TeamScheduleCUFAPresenter get() {
    // Every get call constructs a new presenter, and this factory holds no instance between calls.
    TeamScheduleCUFAPresenter instance = new TeamScheduleCUFAPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow the constructor call. The setters run in the same order as the
    // members injector's injectMembers.
    TeamScheduleCUFAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamScheduleCUFAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamScheduleCUFAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamScheduleCUFAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers.
   */
  public static TeamScheduleCUFAPresenter_Factory create(
      Provider<TeamScheduleCUFAContract.Model> modelProvider,
      Provider<TeamScheduleCUFAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamScheduleCUFAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No fields are injected here, so the four framework fields stay null. getTeamSchedule hands
   * mErrorHandler to its subscriber, so the caller must set it before the first request.
   */
  public static TeamScheduleCUFAPresenter newTeamScheduleCUFAPresenter(
      TeamScheduleCUFAContract.Model model, TeamScheduleCUFAContract.View rootView) {
    return new TeamScheduleCUFAPresenter(model, rootView);
  }
}

/*
 * Builds TeamDataPlayerCUFAPresenter instances for Dagger from six providers. The first two feed
 * the constructor, and the other four fill fields after construction. At run time the path is get:
 * it constructs the presenter, then calls the static setters of
 * TeamDataPlayerCUFAPresenter_MembersInjector, so fields are assigned in one place. create only
 * wraps the providers, and newTeamDataPlayerCUFAPresenter constructs without touching the fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamDataPlayerCUFAPresenter_Factory implements Factory<TeamDataPlayerCUFAPresenter> {
  /**
   * Model and view providers are read only inside get, never when the factory is built.
   */
  private final Provider<TeamDataPlayerCUFAContract.Model> modelProvider;

  private final Provider<TeamDataPlayerCUFAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamDataPlayerCUFAPresenter_Factory(
      Provider<TeamDataPlayerCUFAContract.Model> modelProvider,
      Provider<TeamDataPlayerCUFAContract.View> rootViewProvider,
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
  public TeamDataPlayerCUFAPresenter get() {
    // Each call asks each of the six providers once and returns a new presenter; nothing in this
    // class caches it.
    TeamDataPlayerCUFAPresenter instance = new TeamDataPlayerCUFAPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set after the constructor returns, so the constructor body cannot see
    // them; they hold values only once all four setters have run.
    TeamDataPlayerCUFAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDataPlayerCUFAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDataPlayerCUFAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamDataPlayerCUFAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get.
   */
  public static TeamDataPlayerCUFAPresenter_Factory create(
      Provider<TeamDataPlayerCUFAContract.Model> modelProvider,
      Provider<TeamDataPlayerCUFAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamDataPlayerCUFAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields stay null unless the caller fills them,
   * for example through the members injector.
   */
  public static TeamDataPlayerCUFAPresenter newTeamDataPlayerCUFAPresenter(
      TeamDataPlayerCUFAContract.Model model, TeamDataPlayerCUFAContract.View rootView) {
    return new TeamDataPlayerCUFAPresenter(model, rootView);
  }
}

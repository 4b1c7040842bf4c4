/*
 * Supplies TeamDataPlayerPresenter instances to Dagger. Each get call constructs the presenter
 * from a model and a view provider, then sets its error handler, application, image loader and app
 * manager fields through the static setters of TeamDataPlayerPresenter_MembersInjector. create
 * only stores the six providers, and newTeamDataPlayerPresenter calls the constructor alone.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamDataPlayerPresenter_Factory implements Factory<TeamDataPlayerPresenter> {
  /**
   * The model and view providers are passed straight to the presenter's constructor in get.
   */
  private final Provider<TeamDataPlayerContract.Model> modelProvider;

  private final Provider<TeamDataPlayerContract.View> rootViewProvider;

  /**
   * The remaining four providers feed field setters, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamDataPlayerPresenter_Factory(
      Provider<TeamDataPlayerContract.Model> modelProvider,
      Provider<TeamDataPlayerContract.View> rootViewProvider,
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
  public TeamDataPlayerPresenter get() {
    // A fresh presenter per call; each provider is asked once.
    TeamDataPlayerPresenter instance = new TeamDataPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    // Order matters only in that all four setters run before the instance is returned, so callers
    // of get never see these fields unset.
    TeamDataPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDataPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDataPlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamDataPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here; the providers are only captured for later get calls.
   */
  public static TeamDataPlayerPresenter_Factory create(
      Provider<TeamDataPlayerContract.Model> modelProvider,
      Provider<TeamDataPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamDataPlayerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only: the four injected fields remain null until something assigns them.
   */
  public static TeamDataPlayerPresenter newTeamDataPlayerPresenter(
      TeamDataPlayerContract.Model model, TeamDataPlayerContract.View rootView) {
    return new TeamDataPlayerPresenter(model, rootView);
  }
}

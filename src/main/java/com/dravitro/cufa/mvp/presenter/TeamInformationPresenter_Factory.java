/*
 * Creates TeamInformationPresenter instances. get runs the constructor with the model and view
 * from their providers, then sets the four injected fields through
 * TeamInformationPresenter_MembersInjector's static setters. create is a static way to build the
 * factory, and newTeamInformationPresenter builds a presenter without any field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TeamInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamInformationPresenter_Factory implements Factory<TeamInformationPresenter> {
  /**
   * Model and view providers feed the constructor; the other four providers feed field injection.
   */
  private final Provider<TeamInformationContract.Model> modelProvider;

  private final Provider<TeamInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; none is resolved until get is called.
   */
  public TeamInformationPresenter_Factory(
      Provider<TeamInformationContract.Model> modelProvider,
      Provider<TeamInformationContract.View> rootViewProvider,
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
  public TeamInformationPresenter get() {
    // A new presenter is built on every get call, because this class keeps no instance between
    // calls.
    TeamInformationPresenter instance = new TeamInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields can only be filled once the instance exists. This reuses the members injector's
    // setters in the same order as its injectMembers.
    TeamInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamInformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeamInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers.
   */
  public static TeamInformationPresenter_Factory create(
      Provider<TeamInformationContract.Model> modelProvider,
      Provider<TeamInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamInformationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has null error handler, application, image loader and app manager. Both
   * of its request methods give mErrorHandler to their subscribers, so the caller has to inject it
   * first.
   */
  public static TeamInformationPresenter newTeamInformationPresenter(
      TeamInformationContract.Model model, TeamInformationContract.View rootView) {
    return new TeamInformationPresenter(model, rootView);
  }
}

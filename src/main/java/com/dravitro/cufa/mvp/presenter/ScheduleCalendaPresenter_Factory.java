/*
 * Supplies ScheduleCalendaPresenter instances from six providers, one per constructor argument or
 * injected field. get() fetches the model and view and runs the constructor. It then sets the
 * error handler, application, image loader and app manager through the static setters of
 * ScheduleCalendaPresenter_MembersInjector. The static create method only wraps the constructor
 * and calls no provider.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class ScheduleCalendaPresenter_Factory implements Factory<ScheduleCalendaPresenter> {
  private final Provider<ScheduleCalendaContract.Model> modelProvider;

  private final Provider<ScheduleCalendaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers without querying any of them, so building the factory never creates a
   * presenter or its dependencies.
   */
  public ScheduleCalendaPresenter_Factory(
      Provider<ScheduleCalendaContract.Model> modelProvider,
      Provider<ScheduleCalendaContract.View> rootViewProvider,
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
  public ScheduleCalendaPresenter get() {
    // Each call makes a new presenter and asks every provider again. The model is fetched before
    // the view because Java evaluates arguments left to right.
    ScheduleCalendaPresenter instance = new ScheduleCalendaPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so these four fields are null while the constructor runs.
    // The presenter reads them only once a request starts or onDestroy runs.
    ScheduleCalendaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScheduleCalendaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ScheduleCalendaPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScheduleCalendaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ScheduleCalendaPresenter_Factory create(
      Provider<ScheduleCalendaContract.Model> modelProvider,
      Provider<ScheduleCalendaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ScheduleCalendaPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

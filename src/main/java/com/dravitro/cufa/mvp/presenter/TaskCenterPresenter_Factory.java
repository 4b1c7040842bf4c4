/*
 * Creates TaskCenterPresenter instances: get() constructs one from the model and view providers.
 * It then injects the error handler, application, image loader and app manager through
 * TaskCenterPresenter_MembersInjector's static setters. No instance is cached here, so every get()
 * call pulls from all six providers and returns a new presenter. newTaskCenterPresenter() does
 * only the constructor step.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class TaskCenterPresenter_Factory implements Factory<TaskCenterPresenter> {
  /**
   * Each provider is kept as passed in and only called from get().
   */
  private final Provider<TaskCenterContract.Model> modelProvider;

  private final Provider<TaskCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskCenterPresenter_Factory(
      Provider<TaskCenterContract.Model> modelProvider,
      Provider<TaskCenterContract.View> rootViewProvider,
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
  public TaskCenterPresenter get() {
    // The presenter's constructor receives only the model and view; the other four fields are
    // filled afterwards, so they are null during construction.
    TaskCenterPresenter instance =
        new TaskCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order; if a provider throws, get() fails and the half-filled instance
    // is never returned.
    TaskCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static TaskCenterPresenter_Factory create(
      Provider<TaskCenterContract.Model> modelProvider,
      Provider<TaskCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaskCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, since no members injection
   * happens here.
   */
  public static TaskCenterPresenter newTaskCenterPresenter(
      TaskCenterContract.Model model, TaskCenterContract.View rootView) {
    return new TaskCenterPresenter(model, rootView);
  }
}

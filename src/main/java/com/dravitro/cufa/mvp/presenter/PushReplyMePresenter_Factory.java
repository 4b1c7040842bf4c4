/*
 * Builds a PushReplyMePresenter for the dependency graph from six stored providers. get()
 * constructs the presenter from the model and view providers, then fills its four injected fields
 * through the static setters of PushReplyMePresenter_MembersInjector. Those fields are therefore
 * already set before the caller can call mycomReply or moreMyCommentReply. Nothing is cached, so
 * every get() makes a fresh presenter and calls each provider once.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.PushReplyMeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class PushReplyMePresenter_Factory implements Factory<PushReplyMePresenter> {
  /**
   * Read only in get(), so the model is created, or looked up, at presenter build time rather than
   * when the factory is built.
   */
  private final Provider<PushReplyMeContract.Model> modelProvider;

  private final Provider<PushReplyMeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PushReplyMePresenter_Factory(
      Provider<PushReplyMeContract.Model> modelProvider,
      Provider<PushReplyMeContract.View> rootViewProvider,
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
  public PushReplyMePresenter get() {
    // The constructor receives only the model and view. The error handler that the presenter's
    // subscribers need arrives in the next step, so the instance must not be used before get()
    // returns.
    PushReplyMePresenter instance =
        new PushReplyMePresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the members injector. An exception from any provider here
    // prevents the presenter from being returned.
    PushReplyMePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PushReplyMePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PushReplyMePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PushReplyMePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers as given, without calling or checking them.
   */
  public static PushReplyMePresenter_Factory create(
      Provider<PushReplyMeContract.Model> modelProvider,
      Provider<PushReplyMeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PushReplyMePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without member injection. Its four injected fields keep their default null
   * until something sets them, so its request methods would hand a null handler to their
   * subscribers.
   */
  public static PushReplyMePresenter newPushReplyMePresenter(
      PushReplyMeContract.Model model, PushReplyMeContract.View rootView) {
    return new PushReplyMePresenter(model, rootView);
  }
}

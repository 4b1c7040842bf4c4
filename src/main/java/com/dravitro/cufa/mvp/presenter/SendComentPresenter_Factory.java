/*
 * Creates SendComentPresenter instances. Each get() constructs a new presenter from the model and
 * view providers and then fills its four injected fields through
 * SendComentPresenter_MembersInjector's static setters. All six providers are stored by the
 * constructor and read again on every get().
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SendComentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class SendComentPresenter_Factory implements Factory<SendComentPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed the field
   * setters that run afterwards.
   */
  private final Provider<SendComentContract.Model> modelProvider;

  private final Provider<SendComentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendComentPresenter_Factory(
      Provider<SendComentContract.Model> modelProvider,
      Provider<SendComentContract.View> rootViewProvider,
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
  public SendComentPresenter get() {
    // The four injected fields are null until the setter calls that follow.
    SendComentPresenter instance = new SendComentPresenter(modelProvider.get(), rootViewProvider.get());
    SendComentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendComentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendComentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendComentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a new presenter whose fields hold exactly what the providers returned,
    // null included.
    return instance;
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static SendComentPresenter_Factory create(
      Provider<SendComentContract.Model> modelProvider,
      Provider<SendComentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendComentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

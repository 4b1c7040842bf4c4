/*
 * Builds AllCommentPresenter instances from six providers. get() asks the model and view providers
 * first and passes their results to the presenter's constructor. It then asks the other four
 * providers and writes each result into the new instance through the static setters of
 * AllCommentPresenter_MembersInjector. create() is a static shortcut to the constructor. No
 * presenter is kept: each get() call makes a new one and asks every provider exactly once.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.AllComentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory: the model and view go through
 * the constructor, the other four dependencies are then set as fields.
 */
public final class AllCommentPresenter_Factory implements Factory<AllCommentPresenter> {
  /**
   * Each provider is only stored here, and its get() runs only when this factory's get() does,
   * once per presenter built.
   */
  private final Provider<AllComentContract.Model> modelProvider;

  private final Provider<AllComentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllCommentPresenter_Factory(
      Provider<AllComentContract.Model> modelProvider,
      Provider<AllComentContract.View> rootViewProvider,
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
  public AllCommentPresenter get() {
    // The model and view go in first because the constructor needs them. The four fields below are
    // written only after the constructor returns, so the constructor body cannot use them.
    AllCommentPresenter instance = new AllCommentPresenter(modelProvider.get(), rootViewProvider.get());
    AllCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the providers in the same order, model and view first.
   */
  public static AllCommentPresenter_Factory create(
      Provider<AllComentContract.Model> modelProvider,
      Provider<AllComentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

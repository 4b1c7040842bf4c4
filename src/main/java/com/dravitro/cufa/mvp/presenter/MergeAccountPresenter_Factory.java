/*
 * Creates MergeAccountPresenter instances for injection. get() resolves the model and view, passes
 * them to the constructor, and then writes the error handler, application, image loader and app
 * manager through MergeAccountPresenter_MembersInjector's static methods. Each call returns a new
 * presenter, because the factory holds only providers. newMergeAccountPresenter is the
 * constructor-only path and leaves the injected fields unset.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MergeAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MergeAccountPresenter_Factory implements Factory<MergeAccountPresenter> {
  /**
   * Each provider here is asked exactly once per get() call.
   */
  private final Provider<MergeAccountContract.Model> modelProvider;

  private final Provider<MergeAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; resolution waits until get().
   */
  public MergeAccountPresenter_Factory(
      Provider<MergeAccountContract.Model> modelProvider,
      Provider<MergeAccountContract.View> rootViewProvider,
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
  public MergeAccountPresenter get() {
    // The constructor needs only the model and view; the four injected fields are null until the
    // writes that follow.
    MergeAccountPresenter instance = new MergeAccountPresenter(modelProvider.get(), rootViewProvider.get());
    // Written in the order error handler, application, image loader, app manager, matching
    // injectMembers.
    MergeAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MergeAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MergeAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MergeAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that just passes the six providers on to the constructor.
   */
  public static MergeAccountPresenter_Factory create(
      Provider<MergeAccountContract.Model> modelProvider,
      Provider<MergeAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MergeAccountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so all four injected fields stay null; the result still needs
   * MergeAccountPresenter_MembersInjector.injectMembers to receive them.
   */
  public static MergeAccountPresenter newMergeAccountPresenter(
      MergeAccountContract.Model model, MergeAccountContract.View rootView) {
    return new MergeAccountPresenter(model, rootView);
  }
}

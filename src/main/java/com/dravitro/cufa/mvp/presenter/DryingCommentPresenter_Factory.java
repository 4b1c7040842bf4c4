/*
 * Creates DryingCommentPresenter instances from six providers. The model and view providers feed
 * the constructor. The error handler, application, image loader and app manager providers feed
 * fields that are assigned afterwards, in that order, through the members injector's static
 * helpers. Each get call pulls one value from every provider and returns a new presenter. create
 * wraps the same six providers. newDryingCommentPresenter builds a presenter without any field
 * injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.DryingCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DryingCommentPresenter_Factory implements Factory<DryingCommentPresenter> {
  private final Provider<DryingCommentContract.Model> modelProvider;

  private final Provider<DryingCommentContract.View> rootViewProvider;

  /**
   * This provider and the three below feed field injection, not the constructor; each matches one
   * injectM helper.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DryingCommentPresenter_Factory(Provider<DryingCommentContract.Model> modelProvider,
      Provider<DryingCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DryingCommentPresenter get() {
    // Construction comes before injection, so the four fields are still null inside the
    // constructor.
    DryingCommentPresenter instance = new DryingCommentPresenter(modelProvider.get(), rootViewProvider.get());
    DryingCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DryingCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DryingCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DryingCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DryingCommentPresenter_Factory create(
      Provider<DryingCommentContract.Model> modelProvider,
      Provider<DryingCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DryingCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has no injected fields. Before getAllComent runs, its error handler must be set
   * through DryingCommentPresenter_MembersInjector, or a null handler goes to the subscriber.
   */
  public static DryingCommentPresenter newDryingCommentPresenter(DryingCommentContract.Model model, DryingCommentContract.View rootView) {
    return new DryingCommentPresenter(model, rootView);
  }
}

/*
 * Creates DryingListPresenter instances from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then assigned in
 * that order through the members injector's static helpers. Each get call pulls one value from
 * every provider and returns a new presenter. create wraps the same six providers.
 * newDryingListPresenter builds a presenter with none of the four fields set.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.DryingListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DryingListPresenter_Factory implements Factory<DryingListPresenter> {
  private final Provider<DryingListContract.Model> modelProvider;

  private final Provider<DryingListContract.View> rootViewProvider;

  /**
   * This provider and the three below serve field injection rather than the constructor, one per
   * injectM helper.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DryingListPresenter_Factory(Provider<DryingListContract.Model> modelProvider,
      Provider<DryingListContract.View> rootViewProvider,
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
  public DryingListPresenter get() {
    // The constructor finishes before any field is set, so the four fields are null inside it.
    DryingListPresenter instance = new DryingListPresenter(modelProvider.get(), rootViewProvider.get());
    DryingListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DryingListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DryingListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DryingListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DryingListPresenter_Factory create(
      Provider<DryingListContract.Model> modelProvider,
      Provider<DryingListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DryingListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has no injected fields. Its error handler has to be set through
   * DryingListPresenter_MembersInjector before getExpertList, or the subscriber receives null.
   */
  public static DryingListPresenter newDryingListPresenter(DryingListContract.Model model, DryingListContract.View rootView) {
    return new DryingListPresenter(model, rootView);
  }
}

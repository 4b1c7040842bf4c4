/*
 * Creates DataLibraryPresenter instances from six providers: two feed the constructor and four
 * feed field injection. get builds the presenter, then sets the error handler, application, image
 * loader and app manager in that order through the members injector's static helpers. Each call to
 * get pulls one value from every provider and returns a new instance. The static create method
 * wraps the same six providers. newDataLibraryPresenter builds a presenter with none of the four
 * fields set.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.DataLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataLibraryPresenter_Factory implements Factory<DataLibraryPresenter> {
  private final Provider<DataLibraryContract.Model> modelProvider;

  private final Provider<DataLibraryContract.View> rootViewProvider;

  /**
   * This provider and the three below feed field injection rather than the constructor; each one
   * matches a single injectM helper.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataLibraryPresenter_Factory(
      Provider<DataLibraryContract.Model> modelProvider,
      Provider<DataLibraryContract.View> rootViewProvider,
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
  public DataLibraryPresenter get() {
    // The fields are set only after the constructor returns, so none of the four is available
    // inside it.
    DataLibraryPresenter instance = new DataLibraryPresenter(modelProvider.get(), rootViewProvider.get());
    DataLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataLibraryPresenter_Factory create(
      Provider<DataLibraryContract.Model> modelProvider,
      Provider<DataLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataLibraryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four fields stay null until they are set through
   * DataLibraryPresenter_MembersInjector. Until then, a request would hand a null handler to its
   * subscriber.
   */
  public static DataLibraryPresenter newDataLibraryPresenter(
      DataLibraryContract.Model model, DataLibraryContract.View rootView) {
    return new DataLibraryPresenter(model, rootView);
  }
}

/*
 * Builds MyFollowPresenter instances for the Dagger graph from six providers: two feed the
 * constructor and four fill the injected fields. get() is the path the graph uses, create() only
 * wraps the providers, and newMyFollowPresenter builds an instance without setting any fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyFollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFollowPresenter_Factory implements Factory<MyFollowPresenter> {
  /**
   * The providers are stored, not resolved, so nothing is fetched until get() is called.
   */
  private final Provider<MyFollowContract.Model> modelProvider;

  private final Provider<MyFollowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyFollowPresenter_Factory(
      Provider<MyFollowContract.Model> modelProvider,
      Provider<MyFollowContract.View> rootViewProvider,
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

  /**
   * Each call resolves every provider again and builds a new presenter; whether the same
   * dependencies come back depends on the providers' own scopes. The field setters run after
   * construction, so the constructor body cannot see those fields.
   */
  @Override
  public MyFollowPresenter get() {
    MyFollowPresenter instance =
        new MyFollowPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager, the
    // same order injectMembers uses in the members injector.
    MyFollowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFollowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFollowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyFollowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyFollowPresenter_Factory create(
      Provider<MyFollowContract.Model> modelProvider,
      Provider<MyFollowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyFollowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; they have to be injected before
   * a list request, because the subscribers read mErrorHandler.
   */
  public static MyFollowPresenter newMyFollowPresenter(
      MyFollowContract.Model model, MyFollowContract.View rootView) {
    return new MyFollowPresenter(model, rootView);
  }
}

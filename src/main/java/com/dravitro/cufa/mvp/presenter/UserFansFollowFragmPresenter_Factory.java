/*
 * Creates UserFansFollowFragmPresenter instances. The model and view providers feed the
 * constructor. The error handler, Application, image loader and app manager providers then feed
 * the members injector's static setters on the new object. get() resolves every provider on each
 * call and returns a fresh presenter; the factory itself holds only the six providers.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.UserFansFollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class UserFansFollowFragmPresenter_Factory implements Factory<UserFansFollowFragmPresenter> {
  /**
   * The providers are kept unresolved until get() runs.
   */
  private final Provider<UserFansFollowContract.Model> modelProvider;

  private final Provider<UserFansFollowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserFansFollowFragmPresenter_Factory(
      Provider<UserFansFollowContract.Model> modelProvider,
      Provider<UserFansFollowContract.View> rootViewProvider,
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
  public UserFansFollowFragmPresenter get() {
    // Construction must come before the setters, so the helper fields are null while the
    // constructor runs.
    UserFansFollowFragmPresenter instance =
        new UserFansFollowFragmPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the four providers is queried once per get(), in the order error handler,
    // Application, image loader, app manager.
    UserFansFollowFragmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserFansFollowFragmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserFansFollowFragmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserFansFollowFragmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The static form of the constructor, taking the same six providers in the same order.
   */
  public static UserFansFollowFragmPresenter_Factory create(
      Provider<UserFansFollowContract.Model> modelProvider,
      Provider<UserFansFollowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserFansFollowFragmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its four helper fields stay null. Both list
   * requests would then pass a null error handler to their subscriber unless it is set first.
   */
  public static UserFansFollowFragmPresenter newUserFansFollowFragmPresenter(
      UserFansFollowContract.Model model, UserFansFollowContract.View rootView) {
    return new UserFansFollowFragmPresenter(model, rootView);
  }
}

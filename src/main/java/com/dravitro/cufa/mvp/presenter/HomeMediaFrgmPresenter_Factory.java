/*
 * Creates HomeMediaFrgmPresenter instances on request. get() asks the model and view providers for
 * values and constructs the presenter. It then passes the error handler, application, image loader
 * and app manager values to the static inject methods of HomeMediaFrgmPresenter_MembersInjector.
 * The factory holds only providers and never a built instance, so each get() yields a new
 * presenter. newHomeMediaFrgmPresenter skips those inject calls, leaving the four fields unset.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMediaFrgmPresenter_Factory implements Factory<HomeMediaFrgmPresenter> {
  /**
   * Providers are kept exactly as passed and read only inside get(), so each call may see fresh
   * values.
   */
  private final Provider<HomeMediaFrgmContract.Model> modelProvider;
  
  private final Provider<HomeMediaFrgmContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public HomeMediaFrgmPresenter_Factory(Provider<HomeMediaFrgmContract.Model> modelProvider, Provider<HomeMediaFrgmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public HomeMediaFrgmPresenter get() {
    // Both providers are read once per get(). Construction has to precede the inject calls, which
    // act on this instance.
    HomeMediaFrgmPresenter instance = new HomeMediaFrgmPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    HomeMediaFrgmPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    HomeMediaFrgmPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    HomeMediaFrgmPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
    HomeMediaFrgmPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
    return instance;
  }
  
  /**
   * A static convenience that wraps the six providers in a new factory; it adds no caching.
   */
  public static HomeMediaFrgmPresenter_Factory create(Provider<HomeMediaFrgmContract.Model> modelProvider, Provider<HomeMediaFrgmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomeMediaFrgmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Builds the presenter with only its constructor arguments and performs none of the four field
   * injections.
   */
  public static HomeMediaFrgmPresenter newHomeMediaFrgmPresenter(HomeMediaFrgmContract.Model model, HomeMediaFrgmContract.View rootView) {
    return new HomeMediaFrgmPresenter(model, rootView);
  }
}

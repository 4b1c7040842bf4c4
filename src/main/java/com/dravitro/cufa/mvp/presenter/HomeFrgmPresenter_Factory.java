/*
 * Builds a HomeFrgmPresenter on demand. Each get() pulls a model and a view from their providers,
 * constructs the presenter, and then sets its four @Inject fields through
 * HomeFrgmPresenter_MembersInjector. The factory keeps only providers and never a built instance,
 * so each get() constructs a new presenter. newHomeFrgmPresenter only constructs, so its result
 * has null injected fields until something injects them.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFrgmPresenter_Factory implements Factory<HomeFrgmPresenter> {
  /**
   * There is one provider per constructor argument and one per injected field. They are stored as
   * given and read only inside get().
   */
  private final Provider<HomeFrgmContract.Model> modelProvider;
  
  private final Provider<HomeFrgmContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public HomeFrgmPresenter_Factory(Provider<HomeFrgmContract.Model> modelProvider, Provider<HomeFrgmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public HomeFrgmPresenter get() {
    // Construction must come first because the injector writes fields on an existing instance. The
    // four injections write different fields, so their order among themselves does not change the
    // result.
    HomeFrgmPresenter instance = new HomeFrgmPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    HomeFrgmPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    HomeFrgmPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    HomeFrgmPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
    HomeFrgmPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
    return instance;
  }
  
  public static HomeFrgmPresenter_Factory create(Provider<HomeFrgmContract.Model> modelProvider, Provider<HomeFrgmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // A static shortcut that wraps the six providers without reading any of them.
    return new HomeFrgmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static HomeFrgmPresenter newHomeFrgmPresenter(HomeFrgmContract.Model model, HomeFrgmContract.View rootView) {
    return new HomeFrgmPresenter(model, rootView);
  }
}

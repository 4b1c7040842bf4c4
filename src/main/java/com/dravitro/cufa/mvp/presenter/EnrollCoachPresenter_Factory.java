/*
 * Builds EnrollCoachPresenter for dependency injection. get() constructs the presenter from the
 * model and view providers, then sets its four @Inject fields through
 * EnrollCoachPresenter_MembersInjector, so the instance is fully wired before it is returned.
 * create captures the six providers. newEnrollCoachPresenter builds an instance without any field
 * injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.EnrollCoachContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnrollCoachPresenter_Factory implements Factory<EnrollCoachPresenter> {
  private final Provider<EnrollCoachContract.Model> modelProvider;

  private final Provider<EnrollCoachContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public EnrollCoachPresenter_Factory(Provider<EnrollCoachContract.Model> modelProvider,
      Provider<EnrollCoachContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call asks every provider for a fresh value, so whether the same model or view comes back
   * depends on those providers. The fields are set in a fixed order after the constructor returns.
   */
  @Override
  public EnrollCoachPresenter get() {
    EnrollCoachPresenter instance =
        new EnrollCoachPresenter(modelProvider.get(), rootViewProvider.get());
    EnrollCoachPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnrollCoachPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnrollCoachPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EnrollCoachPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers. It behaves exactly like calling the
   * constructor.
   */
  public static EnrollCoachPresenter_Factory create(
      Provider<EnrollCoachContract.Model> modelProvider,
      Provider<EnrollCoachContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EnrollCoachPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter still has mErrorHandler, mApplication, mImageLoader and mAppManager
   * unset. A caller that needs them can fill them with EnrollCoachPresenter_MembersInjector.
   */
  public static EnrollCoachPresenter newEnrollCoachPresenter(EnrollCoachContract.Model model,
      EnrollCoachContract.View rootView) {
    return new EnrollCoachPresenter(model, rootView);
  }
}

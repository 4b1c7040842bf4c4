/*
 * Builds MyTopicPresenter instances for Dagger from six providers. Two providers feed the
 * constructor and four feed field injection. Each get() call asks every provider once and returns
 * a new, fully injected presenter; any reuse of instances has to happen outside this class.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.MyTopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTopicPresenter_Factory
    implements Factory<MyTopicPresenter> {
  /**
   * Providers are stored instead of their values, so each get() obtains the dependencies at the
   * time it is called.
   */
  private final Provider<MyTopicContract.Model> modelProvider;

  private final Provider<MyTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTopicPresenter_Factory(
      Provider<MyTopicContract.Model> modelProvider,
      Provider<MyTopicContract.View> rootViewProvider,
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
  public MyTopicPresenter get() {
    // Fields are set after construction, in the same order the members injector uses, through its
    // static helpers; the constructor therefore cannot read them.
    MyTopicPresenter instance = new MyTopicPresenter(modelProvider.get(), rootViewProvider.get());
    MyTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order; a swapped
   * argument of the same type would feed the wrong field.
   */
  public static MyTopicPresenter_Factory create(
      Provider<MyTopicContract.Model> modelProvider,
      Provider<MyTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTopicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter from constructor arguments only; its four injected fields stay null until
   * injectMembers or the static inject helpers are applied.
   */
  public static MyTopicPresenter newMyTopicPresenter(
      MyTopicContract.Model model, MyTopicContract.View rootView) {
    return new MyTopicPresenter(model, rootView);
  }
}

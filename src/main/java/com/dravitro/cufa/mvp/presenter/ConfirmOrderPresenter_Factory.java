/*
 * Builds a ConfirmOrderPresenter from three providers. The model and view go to the constructor,
 * and the error handler is then set on the finished instance through the members injector's static
 * helper. Each get call pulls a fresh value from every provider and returns a new presenter.
 */
package com.dravitro.cufa.mvp.presenter;

import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated factory (no annotation processor runs).
 */
public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // The constructor runs first and the field is set second, so mErrorHandler is still null while
    // the constructor runs.
    ConfirmOrderPresenter instance = new ConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ConfirmOrderPresenter_Factory create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ConfirmOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds without field injection, so mErrorHandler stays null until
   * ConfirmOrderPresenter_MembersInjector.injectMErrorHandler is called on the result.
   */
  public static ConfirmOrderPresenter newConfirmOrderPresenter(
      ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
    return new ConfirmOrderPresenter(model, rootView);
  }
}

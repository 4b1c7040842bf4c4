/*
 * Assigns the error handler field of an existing ConfirmOrderPresenter. It does this per instance
 * through injectMembers, or through the static helper that the factory calls directly.
 */
package com.dravitro.cufa.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated members injector (no annotation
 * processor runs).
 */
public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ConfirmOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ConfirmOrderPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ConfirmOrderPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    // Reads the provider on each call, so injecting the same instance twice assigns whatever the
    // provider returns the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the presenter's package-private field directly, which is why this class shares the
   * presenter's package.
   */
  public static void injectMErrorHandler(ConfirmOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}

/*
 * Dagger injector for PayActivity: it holds one provider for the presenter and one for the
 * RxErrorHandler. injectMembers takes a value from each provider and writes it into the activity,
 * the presenter through BaseManagerActivity_MembersInjector and the handler straight into the
 * field.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PayActivity_MembersInjector(
      Provider<IPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<IPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // The base class member is injected before this class's own field, and each provider's get()
    // is called once per injection.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static so other injectors can set the field directly; writing it from this class is why
   * mErrorHandler cannot be private.
   */
  public static void injectMErrorHandler(
      PayActivity instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}

/*
 * Hands MallExchangeRecordActivity its presenter. The Provider given to the constructor or to
 * create is stored, and each injectMembers call asks it for a MallExchangeRecordPresenter and
 * passes the result, with the activity, to BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MallExchangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallExchangeRecordActivity_MembersInjector implements MembersInjector<MallExchangeRecordActivity> {
  private final Provider<MallExchangeRecordPresenter> mPresenterProvider;

  public MallExchangeRecordActivity_MembersInjector(
      Provider<MallExchangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallExchangeRecordActivity> create(
      Provider<MallExchangeRecordPresenter> mPresenterProvider) {
    return new MallExchangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallExchangeRecordActivity instance) {
    // The provider is queried on every call, so the presenter comes from it at injection time, not
    // at construction.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

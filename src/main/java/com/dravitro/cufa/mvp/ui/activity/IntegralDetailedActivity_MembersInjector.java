/*
 * Injects IntegralDetailedActivity by taking a presenter from the supplied Provider and handing it
 * to BaseManagerActivity_MembersInjector, which sets the base class presenter field.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.IntegralDetailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailedActivity_MembersInjector implements MembersInjector<IntegralDetailedActivity> {
  private final Provider<IntegralDetailedPresenter> mPresenterProvider;

  public IntegralDetailedActivity_MembersInjector(
      Provider<IntegralDetailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralDetailedActivity> create(
      Provider<IntegralDetailedPresenter> mPresenterProvider) {
    return new IntegralDetailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralDetailedActivity instance) {
    // Each call asks the provider once; whether that presenter is new or shared depends on how the
    // provider is scoped.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

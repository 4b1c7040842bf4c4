/*
 * Gives a PerfectInfoActivity its presenter. It keeps a Provider, and on each injectMembers call
 * it asks the Provider for a PerfectInfoPresenter and stores it with
 * BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PerfectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoActivity_MembersInjector
    implements MembersInjector<PerfectInfoActivity> {
  private final Provider<PerfectInfoPresenter> mPresenterProvider;

  public PerfectInfoActivity_MembersInjector(Provider<PerfectInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(
      Provider<PerfectInfoPresenter> mPresenterProvider) {
    return new PerfectInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    // A fresh get() runs on every injection, so whether two activities share one presenter depends
    // on the Provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

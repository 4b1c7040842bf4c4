/*
 * Hands MallDetailsActivity its presenter. The Provider given to the constructor or to create is
 * stored, and each injectMembers call asks it for a MallDetailsPresenter and passes the result,
 * with the activity, to BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MallDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallDetailsActivity_MembersInjector implements MembersInjector<MallDetailsActivity> {
  private final Provider<MallDetailsPresenter> mPresenterProvider;

  public MallDetailsActivity_MembersInjector(Provider<MallDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallDetailsActivity> create(
      Provider<MallDetailsPresenter> mPresenterProvider) {
    return new MallDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallDetailsActivity instance) {
    // The provider is queried on every call, so injecting twice asks it twice.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects the activity's presenter for Dagger. The injector keeps a presenter provider, and
 * injectMembers() takes a presenter from it on each call and hands it to the base activity's
 * injector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PlayerDetailNewActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDetailNewActivityActivity_MembersInjector implements MembersInjector<PlayerDetailNewActivityActivity> {
  private final Provider<PlayerDetailNewActivityPresenter> mPresenterProvider;

  public PlayerDetailNewActivityActivity_MembersInjector(
      Provider<PlayerDetailNewActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerDetailNewActivityActivity> create(
      Provider<PlayerDetailNewActivityPresenter> mPresenterProvider) {
    return new PlayerDetailNewActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerDetailNewActivityActivity instance) {
    // The presenter is obtained at injection time, not at construction, so each injectMembers()
    // call uses whatever instance the provider returns then.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

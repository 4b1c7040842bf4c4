/*
 * Injects TeamDetailNewActivity's presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to the base class's injector, which assigns mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamDetailNewActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetailNewActivity_MembersInjector implements MembersInjector<TeamDetailNewActivity> {
  private final Provider<TeamDetailNewActivityPresenter> mPresenterProvider;

  public TeamDetailNewActivity_MembersInjector(
      Provider<TeamDetailNewActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider. It is equivalent to calling the constructor.
   */
  public static MembersInjector<TeamDetailNewActivity> create(
      Provider<TeamDetailNewActivityPresenter> mPresenterProvider) {
    return new TeamDetailNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamDetailNewActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

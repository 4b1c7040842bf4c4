/*
 * Supplies a TeamScheduleCUFAFragment with its presenter for Dagger. On each call, injectMembers
 * takes one instance from the provider and hands it to the base fragment's injector, which sets
 * the presenter field. The provider is fixed at construction, and create is a shorthand for the
 * constructor.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamScheduleCUFAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamScheduleCUFAFragment_MembersInjector
    implements MembersInjector<TeamScheduleCUFAFragment> {
  private final Provider<TeamScheduleCUFAPresenter> mPresenterProvider;

  public TeamScheduleCUFAFragment_MembersInjector(
      Provider<TeamScheduleCUFAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamScheduleCUFAFragment> create(
      Provider<TeamScheduleCUFAPresenter> mPresenterProvider) {
    return new TeamScheduleCUFAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamScheduleCUFAFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

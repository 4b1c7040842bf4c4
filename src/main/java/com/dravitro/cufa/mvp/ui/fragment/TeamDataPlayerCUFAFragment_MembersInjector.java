/*
 * Dagger members injector that hands the fragment its presenter. Each injectMembers call takes a
 * presenter from the provider and stores it in the base class field through the base class
 * injector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamDataPlayerCUFAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataPlayerCUFAFragment_MembersInjector implements MembersInjector<TeamDataPlayerCUFAFragment> {
  private final Provider<TeamDataPlayerCUFAPresenter> mPresenterProvider;

  public TeamDataPlayerCUFAFragment_MembersInjector(
      Provider<TeamDataPlayerCUFAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamDataPlayerCUFAFragment> create(
      Provider<TeamDataPlayerCUFAPresenter> mPresenterProvider) {
    return new TeamDataPlayerCUFAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamDataPlayerCUFAFragment instance) {
    // A new get() happens on every injection, so the provider's scope decides whether presenters
    // are shared.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

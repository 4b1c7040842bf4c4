/*
 * Supplies TeamInformationCUFAFragment's presenter. injectMembers takes one presenter from the
 * provider and passes it to BaseManagerFragment_MembersInjector.injectMPresenter, so the presenter
 * reaches the fragment through the base class's injector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamInformationCUFAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInformationCUFAFragment_MembersInjector implements MembersInjector<TeamInformationCUFAFragment> {
  private final Provider<TeamInformationCUFAPresenter> mPresenterProvider;

  public TeamInformationCUFAFragment_MembersInjector(
      Provider<TeamInformationCUFAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamInformationCUFAFragment> create(
      Provider<TeamInformationCUFAPresenter> mPresenterProvider) {
    return new TeamInformationCUFAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamInformationCUFAFragment instance) {
    // Each call fetches from the provider, so injecting twice calls get() twice.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for TeamDataFragment: it takes a presenter from its provider and passes
 * it to the base fragment's injector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataFragment_MembersInjector implements MembersInjector<TeamDataFragment> {
  private final Provider<TeamDataPresenter> mPresenterProvider;

  public TeamDataFragment_MembersInjector(Provider<TeamDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamDataFragment> create(
      Provider<TeamDataPresenter> mPresenterProvider) {
    return new TeamDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamDataFragment instance) {
    // provider.get() runs on every injectMembers call; whether it returns a new presenter depends
    // on the provider's scope.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies TeamDataPlayerFragment's presenter. injectMembers takes one presenter from the provider
 * and passes it to BaseManagerFragment_MembersInjector.injectMPresenter, so the presenter reaches
 * the fragment through the base class's injector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamDataPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataPlayerFragment_MembersInjector implements MembersInjector<TeamDataPlayerFragment> {
  private final Provider<TeamDataPlayerPresenter> mPresenterProvider;

  public TeamDataPlayerFragment_MembersInjector(
      Provider<TeamDataPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, holding the same provider.
   */
  public static MembersInjector<TeamDataPlayerFragment> create(
      Provider<TeamDataPlayerPresenter> mPresenterProvider) {
    return new TeamDataPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamDataPlayerFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

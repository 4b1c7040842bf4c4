/*
 * Injects a TeamScheduleFragment by keeping a provider of TeamSchedulePresenter. On each
 * injectMembers call it takes a presenter from that provider and passes it with the fragment to
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamScheduleFragment_MembersInjector implements MembersInjector<TeamScheduleFragment> {
  private final Provider<TeamSchedulePresenter> mPresenterProvider;

  public TeamScheduleFragment_MembersInjector(
      Provider<TeamSchedulePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamScheduleFragment> create(
      Provider<TeamSchedulePresenter> mPresenterProvider) {  
    return new TeamScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamScheduleFragment instance) {  
    // get() runs on every call, so each fragment receives whatever instance the provider yields at
    // that moment.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

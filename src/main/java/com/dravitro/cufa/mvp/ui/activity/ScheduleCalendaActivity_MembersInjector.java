/*
 * Supplies a ScheduleCalendaActivity with its presenter: each injectMembers call takes a value
 * from the presenter provider and passes it to
 * BaseManagerActivity_MembersInjector.injectMPresenter, which sets the presenter field declared on
 * the base activity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ScheduleCalendaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleCalendaActivity_MembersInjector implements MembersInjector<ScheduleCalendaActivity> {
  private final Provider<ScheduleCalendaPresenter> mPresenterProvider;

  public ScheduleCalendaActivity_MembersInjector(Provider<ScheduleCalendaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleCalendaActivity> create(
          Provider<ScheduleCalendaPresenter> mPresenterProvider) {
    return
      new ScheduleCalendaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleCalendaActivity instance) {
    // The provider is asked at injection time, so its own scoping decides whether different
    // activities get the same presenter.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

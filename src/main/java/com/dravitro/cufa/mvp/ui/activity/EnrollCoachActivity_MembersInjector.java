/*
 * Supplies EnrollCoachActivity with its presenter. On each injectMembers call, one
 * EnrollCoachPresenter is taken from the stored provider and assigned through
 * BaseManagerActivity_MembersInjector.injectMPresenter. The static create only wraps the
 * constructor.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.EnrollCoachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollCoachActivity_MembersInjector implements MembersInjector<EnrollCoachActivity> {
  private final Provider<EnrollCoachPresenter> mPresenterProvider;

  public EnrollCoachActivity_MembersInjector(Provider<EnrollCoachPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnrollCoachActivity> create(
      Provider<EnrollCoachPresenter> mPresenterProvider) {
    return new EnrollCoachActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnrollCoachActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

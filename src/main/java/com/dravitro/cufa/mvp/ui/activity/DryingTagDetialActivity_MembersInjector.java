/*
 * Supplies the activity's presenter. On each injectMembers call, one DryingTagDetialPresenter is
 * taken from the stored provider and assigned through
 * BaseManagerActivity_MembersInjector.injectMPresenter. The static create does the same thing as
 * calling the public constructor.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.DryingTagDetialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingTagDetialActivity_MembersInjector implements MembersInjector<DryingTagDetialActivity> {
  private final Provider<DryingTagDetialPresenter> mPresenterProvider;

  public DryingTagDetialActivity_MembersInjector(Provider<DryingTagDetialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DryingTagDetialActivity> create(
      Provider<DryingTagDetialPresenter> mPresenterProvider) {
    return new DryingTagDetialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DryingTagDetialActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

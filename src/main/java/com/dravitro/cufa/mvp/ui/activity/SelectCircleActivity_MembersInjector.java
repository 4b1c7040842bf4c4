/*
 * Injects a SelectCirclePresenter into a SelectCircleActivity. Each injectMembers call asks the
 * Provider held since construction for a presenter and stores it through the base activity's
 * mPresenter injector.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SelectCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCircleActivity_MembersInjector implements MembersInjector<SelectCircleActivity> {
  private final Provider<SelectCirclePresenter> mPresenterProvider;

  public SelectCircleActivity_MembersInjector(Provider<SelectCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCircleActivity> create(
      Provider<SelectCirclePresenter> mPresenterProvider) {
    return new SelectCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCircleActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

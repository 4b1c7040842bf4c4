/*
 * Injects ChangeNamePresenter into a ChangeNameActivity for Dagger. create or the constructor
 * keeps the presenter provider; each injectMembers call takes one presenter from it and passes it
 * to BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ChangeNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNameActivity_MembersInjector implements MembersInjector<ChangeNameActivity> {
  private final Provider<ChangeNamePresenter> mPresenterProvider;

  public ChangeNameActivity_MembersInjector(Provider<ChangeNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeNameActivity> create(
      Provider<ChangeNamePresenter> mPresenterProvider) {
    return new ChangeNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeNameActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

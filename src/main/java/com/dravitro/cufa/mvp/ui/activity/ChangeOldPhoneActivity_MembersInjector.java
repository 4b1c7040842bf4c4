/*
 * Injects ChangeBindPhonePresenter into a ChangeOldPhoneActivity for Dagger. The provider is kept
 * by create or the constructor, and each injectMembers call takes one presenter from it and passes
 * it to BaseManagerActivity_MembersInjector.injectMPresenter, the same route other activities on
 * this base use.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ChangeBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOldPhoneActivity_MembersInjector implements MembersInjector<ChangeOldPhoneActivity> {
  private final Provider<ChangeBindPhonePresenter> mPresenterProvider;

  public ChangeOldPhoneActivity_MembersInjector(
      Provider<ChangeBindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeOldPhoneActivity> create(
      Provider<ChangeBindPhonePresenter> mPresenterProvider) {
    return new ChangeOldPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeOldPhoneActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

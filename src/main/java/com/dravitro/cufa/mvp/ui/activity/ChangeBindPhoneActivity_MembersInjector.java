/*
 * Dagger members injector for ChangeBindPhoneActivity. On each injectMembers call it takes a
 * presenter from the provider and stores it in the activity through
 * BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ChangeBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindPhoneActivity_MembersInjector implements MembersInjector<ChangeBindPhoneActivity> {
  private final Provider<ChangeBindPhonePresenter> mPresenterProvider;

  public ChangeBindPhoneActivity_MembersInjector(
      Provider<ChangeBindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeBindPhoneActivity> create(
      Provider<ChangeBindPhonePresenter> mPresenterProvider) {
    return new ChangeBindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBindPhoneActivity instance) {
    // The provider is asked on every call, so injecting twice calls get twice.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

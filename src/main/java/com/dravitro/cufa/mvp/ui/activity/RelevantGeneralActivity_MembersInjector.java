/*
 * Supplies RelevantGeneralActivity's presenter: create wraps a Provider, and injectMembers asks it
 * for a SettingPresenter and passes that to BaseManagerActivity_MembersInjector.injectMPresenter,
 * which sets the base activity's mPresenter field.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantGeneralActivity_MembersInjector
    implements MembersInjector<RelevantGeneralActivity> {

  private final Provider<SettingPresenter> mPresenterProvider;

  public RelevantGeneralActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RelevantGeneralActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new RelevantGeneralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RelevantGeneralActivity instance) {
    // Calls the provider again on each injection.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

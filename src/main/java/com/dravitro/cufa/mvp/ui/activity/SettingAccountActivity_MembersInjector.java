/*
 * Injects a SettingAccountActivity by taking a PersonInfoPresenter from the provider and storing
 * it in the activity's mPresenter through the base activity's injector. get() is called on every
 * injectMembers, so the provider's scope decides whether activities share one presenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PersonInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAccountActivity_MembersInjector
    implements MembersInjector<SettingAccountActivity> {
  private final Provider<PersonInfoPresenter> mPresenterProvider;

  public SettingAccountActivity_MembersInjector(
      Provider<PersonInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingAccountActivity> create(
      Provider<PersonInfoPresenter> mPresenterProvider) {
    return new SettingAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingAccountActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

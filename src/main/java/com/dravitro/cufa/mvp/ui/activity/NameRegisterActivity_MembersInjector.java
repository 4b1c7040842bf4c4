/*
 * Injects a NameRegisterActivity. Each injectMembers call takes one presenter from the stored
 * provider and passes it to BaseManagerActivity_MembersInjector.injectMPresenter with the
 * activity. The constructor and create only keep the provider.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.NameRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameRegisterActivity_MembersInjector
    implements MembersInjector<NameRegisterActivity> {
  private final Provider<NameRegisterPresenter> mPresenterProvider;

  public NameRegisterActivity_MembersInjector(Provider<NameRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameRegisterActivity> create(
      Provider<NameRegisterPresenter> mPresenterProvider) {
    return new NameRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameRegisterActivity instance) {
    // A new get() runs per injection, so sharing of presenters depends on the provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

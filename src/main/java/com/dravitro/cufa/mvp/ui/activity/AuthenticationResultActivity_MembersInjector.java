/*
 * Dagger members injector for AuthenticationResultActivity. It holds a presenter provider, and
 * injectMembers asks that provider for an instance and stores it through the base activity's
 * injector.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.AuthenticationResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationResultActivity_MembersInjector implements MembersInjector<AuthenticationResultActivity> {
  private final Provider<AuthenticationResultPresenter> mPresenterProvider;

  public AuthenticationResultActivity_MembersInjector(
      Provider<AuthenticationResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenticationResultActivity> create(
      Provider<AuthenticationResultPresenter> mPresenterProvider) {
    return new AuthenticationResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationResultActivity instance) {
    // Calls get() on every injection, so whether the presenter instance is shared depends on the
    // provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

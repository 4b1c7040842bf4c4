/*
 * Supplies RefereeCenterActivity's presenter during injection. It stores the Provider it is given;
 * injectMembers takes one presenter from it and passes it to BaseActivity_MembersInjector, which
 * sets the base class's field.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.RefereeCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefereeCenterActivity_MembersInjector implements MembersInjector<RefereeCenterActivity> {
  private final Provider<RefereeCenterPresenter> mPresenterProvider;

  public RefereeCenterActivity_MembersInjector(
      Provider<RefereeCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefereeCenterActivity> create(
      Provider<RefereeCenterPresenter> mPresenterProvider) {
    return new RefereeCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefereeCenterActivity instance) {
    // Calls get once per injection, so the provider's own scope decides whether the presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a NameAuthenticationActivity. Each injectMembers call takes one presenter from the
 * stored provider and hands it, with the activity, to
 * BaseManagerActivity_MembersInjector.injectMPresenter. create and the constructor only store the
 * provider.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.NameAuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticationActivity_MembersInjector
    implements MembersInjector<NameAuthenticationActivity> {
  private final Provider<NameAuthenticationPresenter> mPresenterProvider;

  public NameAuthenticationActivity_MembersInjector(
      Provider<NameAuthenticationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameAuthenticationActivity> create(
      Provider<NameAuthenticationPresenter> mPresenterProvider) {
    return new NameAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameAuthenticationActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider behind it.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies HomeVideoSearchActivity with its presenter: the constructor keeps a provider, and each
 * injectMembers call takes one presenter from that provider and stores it through the base
 * activity's injector.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.HomeVideoSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVideoSearchActivity_MembersInjector implements MembersInjector<HomeVideoSearchActivity> {
  private final Provider<HomeVideoSearchPresenter> mPresenterProvider;

  public HomeVideoSearchActivity_MembersInjector(
      Provider<HomeVideoSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeVideoSearchActivity> create(
      Provider<HomeVideoSearchPresenter> mPresenterProvider) {
    return new HomeVideoSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeVideoSearchActivity instance) {
    // Calls get() on every injection, so the provider alone decides whether the same presenter
    // instance is reused.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

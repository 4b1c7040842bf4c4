/*
 * Supplies the presenter to PlayerCenterActivity for Dagger. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseManagerActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PlayerCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerCenterActivity_MembersInjector
    implements MembersInjector<PlayerCenterActivity> {

  private final Provider<PlayerCenterPresenter> mPresenterProvider;

  public PlayerCenterActivity_MembersInjector(
      Provider<PlayerCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerCenterActivity> create(
      Provider<PlayerCenterPresenter> mPresenterProvider) {
    return new PlayerCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerCenterActivity instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether each call
    // makes a new presenter.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

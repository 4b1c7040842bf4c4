/*
 * Supplies the activity's presenter from a Provider: create wraps the provider, and injectMembers
 * passes the provider's value to the base activity's presenter setter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.OctopusCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OctopusCenterActivity_MembersInjector implements MembersInjector<OctopusCenterActivity> {
  private final Provider<OctopusCenterPresenter> mPresenterProvider;

  public OctopusCenterActivity_MembersInjector(
      Provider<OctopusCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OctopusCenterActivity> create(
      Provider<OctopusCenterPresenter> mPresenterProvider) {
    return new OctopusCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OctopusCenterActivity instance) {
    // Delegates to the base class injector, which owns the mPresenter field; the provider is
    // queried on each injection.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

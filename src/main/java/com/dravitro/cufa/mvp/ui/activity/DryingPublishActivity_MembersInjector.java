/*
 * Injects a presenter into a DryingPublishActivity. Each injectMembers call takes a presenter from
 * the provider and sets it through the base activity's injector.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.DryingPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingPublishActivity_MembersInjector implements MembersInjector<DryingPublishActivity> {
  private final Provider<DryingPublishPresenter> mPresenterProvider;

  public DryingPublishActivity_MembersInjector(
      Provider<DryingPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DryingPublishActivity> create(
      Provider<DryingPublishPresenter> mPresenterProvider) {
    return new DryingPublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DryingPublishActivity instance) {
    // The provider is asked again on every call, so its scope decides whether presenters are
    // reused.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

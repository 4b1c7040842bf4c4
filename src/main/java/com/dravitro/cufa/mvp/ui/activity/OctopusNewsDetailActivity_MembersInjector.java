/*
 * Injects OctopusNewsDetailActivity through Dagger. It holds a provider of
 * OctopusNewsDetailPresenter, and on each injectMembers call it takes a presenter from that
 * provider and stores it through BaseManagerVideoActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerVideoActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.OctopusNewsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OctopusNewsDetailActivity_MembersInjector implements MembersInjector<OctopusNewsDetailActivity> {
  private final Provider<OctopusNewsDetailPresenter> mPresenterProvider;

  public OctopusNewsDetailActivity_MembersInjector(
      Provider<OctopusNewsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OctopusNewsDetailActivity> create(
      Provider<OctopusNewsDetailPresenter> mPresenterProvider) {
    return new OctopusNewsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OctopusNewsDetailActivity instance) {
    // Provider.get runs on every call, so each injection asks the provider again instead of
    // reusing an earlier presenter.
    BaseManagerVideoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

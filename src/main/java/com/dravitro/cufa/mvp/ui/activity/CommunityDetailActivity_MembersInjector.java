/*
 * A Dagger members injector for the community detail activity. It holds the presenter provider
 * and, on each injectMembers call, takes a value from that provider and passes it to the base
 * activity's injector, which assigns mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.CommunityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDetailActivity_MembersInjector implements MembersInjector<CommunityDetailActivity> {
  private final Provider<CommunityDetailPresenter> mPresenterProvider;

  public CommunityDetailActivity_MembersInjector(
      Provider<CommunityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityDetailActivity> create(
      Provider<CommunityDetailPresenter> mPresenterProvider) {
    return new CommunityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityDetailActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

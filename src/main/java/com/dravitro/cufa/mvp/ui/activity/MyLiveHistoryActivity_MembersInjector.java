/*
 * Gives a MyLiveHistoryActivity its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a value from that provider and stores it through
 * BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MyLiveHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLiveHistoryActivity_MembersInjector implements MembersInjector<MyLiveHistoryActivity> {
  private final Provider<MyLiveHistoryPresenter> mPresenterProvider;

  public MyLiveHistoryActivity_MembersInjector(Provider<MyLiveHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLiveHistoryActivity> create(
      Provider<MyLiveHistoryPresenter> mPresenterProvider) {
    return new MyLiveHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLiveHistoryActivity instance) {
    // The presenter field is declared in BaseManagerActivity, so the base class's injector is the
    // one that sets it.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

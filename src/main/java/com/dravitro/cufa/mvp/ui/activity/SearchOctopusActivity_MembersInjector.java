/*
 * Supplies the activity's presenter. It holds a presenter provider, and each injectMembers call
 * takes a value from that provider and passes it to the base activity's injector, which sets
 * mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SearchOctopusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOctopusActivity_MembersInjector implements MembersInjector<SearchOctopusActivity> {
  private final Provider<SearchOctopusPresenter> mPresenterProvider;

  public SearchOctopusActivity_MembersInjector(Provider<SearchOctopusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOctopusActivity> create(
      Provider<SearchOctopusPresenter> mPresenterProvider) {
    return new SearchOctopusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOctopusActivity instance) {
    // Injection happens through the base class injector, so the presenter field lives in
    // BaseManagerActivity.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

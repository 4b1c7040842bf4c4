/*
 * Injects the presenter into SearchVideoMoreActivity. The Provider given at construction is asked
 * for a presenter on each injectMembers call, and the base-activity injector stores it in
 * mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SearchVideoMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoMoreActivity_MembersInjector implements MembersInjector<SearchVideoMoreActivity> {
  private final Provider<SearchVideoMorePresenter> mPresenterProvider;

  public SearchVideoMoreActivity_MembersInjector(
      Provider<SearchVideoMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchVideoMoreActivity> create(
      Provider<SearchVideoMorePresenter> mPresenterProvider) {
    return new SearchVideoMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchVideoMoreActivity instance) {
    // The presenter field lives in BaseManagerActivity, so the base-activity injector is the one
    // that sets it.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

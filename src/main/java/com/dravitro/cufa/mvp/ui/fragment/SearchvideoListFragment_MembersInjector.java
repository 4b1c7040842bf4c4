/*
 * Fills a SearchvideoListFragment's presenter. create or the constructor stores a Provider, and
 * each injectMembers call takes one presenter from it and hands it to
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SearchvideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchvideoListFragment_MembersInjector implements MembersInjector<SearchvideoListFragment> {
  private final Provider<SearchvideoListPresenter> mPresenterProvider;

  public SearchvideoListFragment_MembersInjector(Provider<SearchvideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchvideoListFragment> create(
      Provider<SearchvideoListPresenter> mPresenterProvider) {
    return new SearchvideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchvideoListFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

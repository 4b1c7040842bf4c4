/*
 * Injects IndexFragment's presenter. create wraps a Provider of IndexFrgmPresenter. Each
 * injectMembers call takes one presenter from the provider and passes it with the fragment to
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.IndexFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexFrgmPresenter> mPresenterProvider;

  public IndexFragment_MembersInjector(Provider<IndexFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexFrgmPresenter> mPresenterProvider) {
    return new IndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // Whether each call gets a new presenter or a shared one is decided by the provider.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

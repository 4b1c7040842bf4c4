/*
 * Injects a DryingListPresenter into a DryingListFragment. Each injectMembers call takes a value
 * from the provider and hands it, with the fragment, to
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.DryingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingListFragment_MembersInjector implements MembersInjector<DryingListFragment> {
  private final Provider<DryingListPresenter> mPresenterProvider;

  public DryingListFragment_MembersInjector(Provider<DryingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DryingListFragment> create(
      Provider<DryingListPresenter> mPresenterProvider) {
    return new DryingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DryingListFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ParentIndexFragment with its presenter. Each injectMembers call takes one presenter
 * from the Provider and hands it to the base fragment's injector, which sets mPresenter on the
 * instance.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.IndexFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentIndexFragment_MembersInjector implements MembersInjector<ParentIndexFragment> {
  private final Provider<IndexFrgmPresenter> mPresenterProvider;

  public ParentIndexFragment_MembersInjector(Provider<IndexFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParentIndexFragment> create(
      Provider<IndexFrgmPresenter> mPresenterProvider) {
    return new ParentIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParentIndexFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects MyProductionFragment's presenter: each injectMembers call takes a
 * MyProductionFragmPresenter from the provider and passes it to the base fragment's presenter
 * setter. Until that has run, the fragment's requests are skipped by its null checks on
 * mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MyProductionFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductionFragment_MembersInjector implements MembersInjector<MyProductionFragment> {
  private final Provider<MyProductionFragmPresenter> mPresenterProvider;

  public MyProductionFragment_MembersInjector(
      Provider<MyProductionFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProductionFragment> create(
      Provider<MyProductionFragmPresenter> mPresenterProvider) {
    return new MyProductionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProductionFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

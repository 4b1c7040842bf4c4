/*
 * Gives HomeOctopusFragment its presenter: create wraps a Provider, and each injectMembers call
 * takes a fresh presenter from it and stores it in the fragment through
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.HomeOctopusFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOctopusFragment_MembersInjector implements MembersInjector<HomeOctopusFragment> {
  private final Provider<HomeOctopusFrgmPresenter> mPresenterProvider;

  public HomeOctopusFragment_MembersInjector(Provider<HomeOctopusFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeOctopusFragment> create(
      Provider<HomeOctopusFrgmPresenter> mPresenterProvider) {
    return new HomeOctopusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeOctopusFragment instance) {
    // The provider is asked again on every call, so injecting twice may store a different
    // presenter.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

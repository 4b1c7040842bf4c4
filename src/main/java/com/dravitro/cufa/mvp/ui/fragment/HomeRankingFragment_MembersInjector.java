/*
 * Supplies HomeRankingFragment with its presenter. It keeps a provider and, on injectMembers,
 * takes one presenter from it and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.HomeRankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRankingFragment_MembersInjector implements MembersInjector<HomeRankingFragment> {
  private final Provider<HomeRankingPresenter> mPresenterProvider;

  public HomeRankingFragment_MembersInjector(Provider<HomeRankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRankingFragment> create(
      Provider<HomeRankingPresenter> mPresenterProvider) {
    return new HomeRankingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRankingFragment instance) {
    // A new call to get is made on each injection, so whether the same presenter comes back
    // depends on the provider.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

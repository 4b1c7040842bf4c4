/*
 * Injects HomeMediaFragment's presenter: injectMembers takes one instance from the provider on
 * each call and stores it in the mPresenter field inherited from BaseManagerFragment, using that
 * class's injector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.HomeMediaFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMediaFragment_MembersInjector
    implements MembersInjector<HomeMediaFragment> {
  private final Provider<HomeMediaFrgmPresenter> mPresenterProvider;

  public HomeMediaFragment_MembersInjector(
      Provider<HomeMediaFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMediaFragment> create(
      Provider<HomeMediaFrgmPresenter> mPresenterProvider) {
    return new HomeMediaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMediaFragment instance) {
    // Calls get on the provider each time, so whether instances are shared depends on the
    // provider's scope.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

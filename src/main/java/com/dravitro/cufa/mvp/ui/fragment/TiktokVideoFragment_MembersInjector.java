/*
 * Injects the presenter into a TiktokVideoFragment by delegating to
 * BaseManagerFragment_MembersInjector's presenter setter. Each injectMembers call asks the
 * provider again, so whether fragments share one presenter depends on the provider's scope.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ShortVodeoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiktokVideoFragment_MembersInjector implements MembersInjector<TiktokVideoFragment> {
  private final Provider<ShortVodeoActivityPresenter> mPresenterProvider;

  public TiktokVideoFragment_MembersInjector(
      Provider<ShortVodeoActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiktokVideoFragment> create(
      Provider<ShortVodeoActivityPresenter> mPresenterProvider) {
    return new TiktokVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiktokVideoFragment instance) {
    // The presenter is obtained at injection time, not when the injector is created.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

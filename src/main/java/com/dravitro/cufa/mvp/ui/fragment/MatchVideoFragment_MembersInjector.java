/*
 * Supplies MatchVideoFragment's presenter through Dagger: the component calls injectMembers, which
 * takes a presenter from the provider and stores it through
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MatchVideoFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchVideoFragment_MembersInjector implements MembersInjector<MatchVideoFragment> {
  private final Provider<MatchVideoFrgmPresenter> mPresenterProvider;

  public MatchVideoFragment_MembersInjector(Provider<MatchVideoFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchVideoFragment> create(Provider<MatchVideoFrgmPresenter> mPresenterProvider) {
    return new MatchVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchVideoFragment instance) {
    // Each call gets a presenter from the provider; whether it is shared or new depends on how the
    // provider is bound.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies MatchFragment with its presenter. injectMembers takes one instance from the provider
 * and passes it, with the fragment, to BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MatchFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<MatchFrgmPresenter> mPresenterProvider;

  public MatchFragment_MembersInjector(Provider<MatchFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchFragment> create(Provider<MatchFrgmPresenter> mPresenterProvider) {
    return new MatchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the provider.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

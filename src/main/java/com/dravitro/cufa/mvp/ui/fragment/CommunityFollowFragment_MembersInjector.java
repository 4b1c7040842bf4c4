/*
 * Dagger injector that gives a CommunityFollowFragment its presenter. Each injectMembers call
 * takes one presenter from the provider and hands it to
 * BaseManagerFragment_MembersInjector.injectMPresenter, for the field the fragment reads as
 * mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.CommunityFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFollowFragment_MembersInjector implements MembersInjector<CommunityFollowFragment> {
  private final Provider<CommunityFollowPresenter> mPresenterProvider;

  public CommunityFollowFragment_MembersInjector(Provider<CommunityFollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityFollowFragment> create(
      Provider<CommunityFollowPresenter> mPresenterProvider) {
    return new CommunityFollowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityFollowFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects the fragment's presenter. The injector keeps a presenter provider, and each
 * injectMembers call asks it for a presenter and stores the result in mPresenter through the base
 * fragment's injector. Whether that presenter is new on each call depends on the provider's scope.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.UserFansFollowFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFansFollowFragment_MembersInjector implements MembersInjector<UserFansFollowFragment> {
  private final Provider<UserFansFollowFragmPresenter> mPresenterProvider;

  public UserFansFollowFragment_MembersInjector(
      Provider<UserFansFollowFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFansFollowFragment> create(
      Provider<UserFansFollowFragmPresenter> mPresenterProvider) {
    return new UserFansFollowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFansFollowFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

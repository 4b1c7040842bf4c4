/*
 * Sets the presenter on UserCenterCollectionFragment: injectMembers takes a presenter from the
 * provider given at construction and passes it to the base fragment's injector, which assigns
 * mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.UserCenterCollectionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterCollectionFragment_MembersInjector implements MembersInjector<UserCenterCollectionFragment> {
  private final Provider<UserCenterCollectionFragmentPresenter> mPresenterProvider;

  public UserCenterCollectionFragment_MembersInjector(
      Provider<UserCenterCollectionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCenterCollectionFragment> create(
      Provider<UserCenterCollectionFragmentPresenter> mPresenterProvider) {
    return new UserCenterCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterCollectionFragment instance) {
    // get() is called on every injection, so the provider decides whether the fragments share one
    // presenter.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies a UserFragment's presenter: each injectMembers call takes one instance from the held
 * provider and passes it to the base fragment injector's static setter. Presenter assignment for
 * this fragment therefore goes through BaseManagerFragment_MembersInjector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MyFrgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<MyFrgmPresenter> mPresenterProvider;

  public UserFragment_MembersInjector(Provider<MyFrgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<MyFrgmPresenter> mPresenterProvider) {
    return new UserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

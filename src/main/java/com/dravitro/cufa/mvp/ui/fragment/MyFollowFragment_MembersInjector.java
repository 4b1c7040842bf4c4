/*
 * Injects MyFollowFragment's presenter: each injectMembers call asks the provider for a
 * MyFollowPresenter and passes it to the base fragment's presenter setter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MyFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowFragment_MembersInjector implements MembersInjector<MyFollowFragment> {
  private final Provider<MyFollowPresenter> mPresenterProvider;

  public MyFollowFragment_MembersInjector(Provider<MyFollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFollowFragment> create(
      Provider<MyFollowPresenter> mPresenterProvider) {
    return new MyFollowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFollowFragment instance) {
    // get is called on every injection, so each fragment receives whatever instance the provider
    // yields at that moment.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

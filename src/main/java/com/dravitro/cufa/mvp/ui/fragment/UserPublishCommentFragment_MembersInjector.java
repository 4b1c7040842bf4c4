package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.UserPublishCommentFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a UserPublishCommentFragment with its presenter. Each injectMembers call takes one
 * presenter from the provider and hands it to the base fragment's injector, which sets the
 * mPresenter field.
 */
public final class UserPublishCommentFragment_MembersInjector implements MembersInjector<UserPublishCommentFragment> {
  private final Provider<UserPublishCommentFragmPresenter> mPresenterProvider;

  public UserPublishCommentFragment_MembersInjector(
      Provider<UserPublishCommentFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserPublishCommentFragment> create(
      Provider<UserPublishCommentFragmPresenter> mPresenterProvider) {
    return new UserPublishCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserPublishCommentFragment instance) {
    // Whether each call returns a new presenter or the same one is decided by the provider.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

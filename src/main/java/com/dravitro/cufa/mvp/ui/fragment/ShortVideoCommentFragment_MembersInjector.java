/*
 * Fills the presenter field of a ShortVideoCommentFragment. injectMembers takes one presenter from
 * the provider and hands it to the base-class injector, which sets the inherited mPresenter that
 * the fragment checks before each request.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.model.ShortVideoCommentFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoCommentFragment_MembersInjector implements MembersInjector<ShortVideoCommentFragment> {
  private final Provider<ShortVideoCommentFragmPresenter> mPresenterProvider;

  public ShortVideoCommentFragment_MembersInjector(
      Provider<ShortVideoCommentFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShortVideoCommentFragment> create(
      Provider<ShortVideoCommentFragmPresenter> mPresenterProvider) {
    return new ShortVideoCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoCommentFragment instance) {
    // The provider is called once for each injection, so each fragment instance gets whatever
    // presenter the provider returns at that moment.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

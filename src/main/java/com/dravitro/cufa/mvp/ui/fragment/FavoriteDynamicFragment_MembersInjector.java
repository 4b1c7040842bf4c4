/*
 * Injects a FavoriteFgDynamicPresenter into a FavoriteDynamicFragment. Each injectMembers call
 * takes a value from the stored provider and passes it, with the fragment, to
 * BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.FavoriteFgDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDynamicFragment_MembersInjector implements MembersInjector<FavoriteDynamicFragment> {
  private final Provider<FavoriteFgDynamicPresenter> mPresenterProvider;

  public FavoriteDynamicFragment_MembersInjector(
      Provider<FavoriteFgDynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteDynamicFragment> create(
      Provider<FavoriteFgDynamicPresenter> mPresenterProvider) {
    return new FavoriteDynamicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteDynamicFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

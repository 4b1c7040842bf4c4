/*
 * Injects a FavoriteMatchFragment's presenter. Each injectMembers call takes one value from the
 * provider and stores it through the base fragment's injector, which is how the inject call in
 * setupFragmentComponent fills mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.FavoriteFgMatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMatchFragment_MembersInjector implements MembersInjector<FavoriteMatchFragment> {
  private final Provider<FavoriteFgMatchPresenter> mPresenterProvider;

  public FavoriteMatchFragment_MembersInjector(Provider<FavoriteFgMatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteMatchFragment> create(
      Provider<FavoriteFgMatchPresenter> mPresenterProvider) {
    return new FavoriteMatchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteMatchFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

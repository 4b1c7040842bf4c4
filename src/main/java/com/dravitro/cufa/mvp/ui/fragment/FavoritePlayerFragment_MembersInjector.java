/*
 * Supplies a FavoritePlayerFragment with its presenter. Each injectMembers call takes a presenter
 * from the provider and stores it through the base fragment's injector. The fragment's injection
 * covers only that one presenter field.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.FavoriteFgPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePlayerFragment_MembersInjector
    implements MembersInjector<FavoritePlayerFragment> {
  private final Provider<FavoriteFgPlayerPresenter> mPresenterProvider;


  public FavoritePlayerFragment_MembersInjector(Provider<FavoriteFgPlayerPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoritePlayerFragment> create(Provider<FavoriteFgPlayerPresenter> mPresenterProvider){
    return new FavoritePlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritePlayerFragment instance) {
      // A fresh get is made on every injection, and the fragment keeps whichever instance the
      // provider returns.
      BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

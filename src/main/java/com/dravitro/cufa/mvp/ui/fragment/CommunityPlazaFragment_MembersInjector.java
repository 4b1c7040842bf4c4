/*
 * Dagger injector that supplies CommunityPlazaFragment's presenter. injectMembers takes one
 * instance from the provider and passes it to the base fragment's injectMPresenter. The static
 * create method only wraps the provider; the component that calls it decides when injection
 * happens.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.CommunityPlazaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPlazaFragment_MembersInjector implements MembersInjector<CommunityPlazaFragment> {
  private final Provider<CommunityPlazaPresenter> mPresenterProvider;

  public CommunityPlazaFragment_MembersInjector(Provider<CommunityPlazaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityPlazaFragment> create(
      Provider<CommunityPlazaPresenter> mPresenterProvider) {
    return new CommunityPlazaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityPlazaFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

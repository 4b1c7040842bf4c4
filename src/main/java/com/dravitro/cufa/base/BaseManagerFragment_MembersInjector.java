/*
 * Dagger members injector that fills BaseManagerFragment's public mPresenter field: injectMembers
 * asks the Provider for a presenter on each call and passes it to the static injectMPresenter,
 * which can also be called directly with a ready presenter.
 */
package com.dravitro.cufa.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseManagerFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseManagerFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseManagerFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseManagerFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseManagerFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseManagerFragment<P> instance) {
    // A fresh get() happens on every injection; whether that yields a shared instance depends on
    // the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseManagerFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Dagger members injector for BaseManagerVideoActivity's protected mPresenter field, which it can
 * reach because both share a package: injectMembers pulls a presenter from the Provider on each
 * call and assigns it through the static injectMPresenter.
 */
package com.dravitro.cufa.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseManagerVideoActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseManagerVideoActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseManagerVideoActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseManagerVideoActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseManagerVideoActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseManagerVideoActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseManagerVideoActivity<P> instance, P mPresenter) {
    // Overwrites any presenter already set, including with null if the provider returns null.
    instance.mPresenter = mPresenter;
  }
}

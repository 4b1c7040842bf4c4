package com.dravitro.cufa.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for BaseManagerActivity. Its only job is to set mPresenter from the
 * provider.
 */
public final class BaseManagerActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseManagerActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseManagerActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseManagerActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseManagerActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseManagerActivity<P> instance) {
    // Calls get() on each injection. The provider's scope decides whether the presenter is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in the same package.
   */
  public static <P extends IPresenter> void injectMPresenter(
      BaseManagerActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

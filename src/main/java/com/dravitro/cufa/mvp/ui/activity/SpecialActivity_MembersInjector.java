/*
 * Dagger members injector for SpecialActivity: create wraps a presenter provider. Each
 * injectMembers call pulls a presenter from it and passes it to the base activity's injector
 * helper.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SpecialFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialActivity_MembersInjector implements MembersInjector<SpecialActivity> {
  private final Provider<SpecialFirstPresenter> mPresenterProvider;

  public SpecialActivity_MembersInjector(Provider<SpecialFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialActivity> create(
      Provider<SpecialFirstPresenter> mPresenterProvider) {
    return new SpecialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope, which is
    // set outside this class.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

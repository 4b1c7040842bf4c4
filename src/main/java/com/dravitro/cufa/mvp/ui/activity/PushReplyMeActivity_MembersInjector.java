/*
 * Injects the presenter into the activity. create wraps a presenter provider, and each
 * injectMembers call takes a value from that provider and hands it to the base-class injector,
 * which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PushReplyMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushReplyMeActivity_MembersInjector implements MembersInjector<PushReplyMeActivity> {
  private final Provider<PushReplyMePresenter> mPresenterProvider;

  public PushReplyMeActivity_MembersInjector(Provider<PushReplyMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushReplyMeActivity> create(
      Provider<PushReplyMePresenter> mPresenterProvider) {
    return new PushReplyMeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushReplyMeActivity instance) {
    // Each injection asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

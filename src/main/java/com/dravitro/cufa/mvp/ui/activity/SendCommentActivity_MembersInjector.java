/*
 * Injects a SendComentPresenter into a SendCommentActivity. Each injectMembers call asks the
 * Provider held since construction for a presenter and stores it through the base activity's
 * mPresenter injector.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SendComentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCommentActivity_MembersInjector implements MembersInjector<SendCommentActivity> {
  private final Provider<SendComentPresenter> mPresenterProvider;

  public SendCommentActivity_MembersInjector(Provider<SendComentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendCommentActivity> create(
      Provider<SendComentPresenter> mPresenterProvider) {
    return new SendCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendCommentActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

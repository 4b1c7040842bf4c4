/*
 * Sets AllCommentActivity's presenter. injectMembers takes one AllCommentPresenter from the
 * provider on each call and stores it in the inherited mPresenter field through
 * BaseManagerActivity's injector. The activity does not declare that field itself.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.AllCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCommentActivity_MembersInjector
    implements MembersInjector<AllCommentActivity> {
  private final Provider<AllCommentPresenter> mPresenterProvider;

  public AllCommentActivity_MembersInjector(Provider<AllCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCommentActivity> create(
      Provider<AllCommentPresenter> mPresenterProvider) {
    return new AllCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCommentActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

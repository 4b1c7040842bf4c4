/*
 * Dagger member injector for DryingCommentActivity: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and passes it to
 * BaseManagerActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.DryingCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingCommentActivity_MembersInjector implements MembersInjector<DryingCommentActivity> {
  private final Provider<DryingCommentPresenter> mPresenterProvider;

  public DryingCommentActivity_MembersInjector(Provider<DryingCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DryingCommentActivity> create(
      Provider<DryingCommentPresenter> mPresenterProvider) {
    return new DryingCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DryingCommentActivity instance) {
    // Calls get once per injection; whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

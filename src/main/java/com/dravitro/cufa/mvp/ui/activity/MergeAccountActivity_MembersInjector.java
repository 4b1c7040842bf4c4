/*
 * Sets the presenter on MergeAccountActivity: the Provider is kept at construction, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's
 * injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MergeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeAccountActivity_MembersInjector implements MembersInjector<MergeAccountActivity> {
  /**
   * Source of presenters; one get() is made per injected activity.
   */
  private final Provider<MergeAccountPresenter> mPresenterProvider;

  public MergeAccountActivity_MembersInjector(Provider<MergeAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MergeAccountActivity> create(
      Provider<MergeAccountPresenter> mPresenterProvider) {
    return new MergeAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MergeAccountActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a TaskCenterActivity. Each injectMembers call takes a presenter from the held provider
 * and stores it through BaseManagerActivity_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TaskCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterActivity_MembersInjector implements MembersInjector<TaskCenterActivity> {
  private final Provider<TaskCenterPresenter> mPresenterProvider;

  public TaskCenterActivity_MembersInjector(Provider<TaskCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskCenterActivity> create(Provider<TaskCenterPresenter> mPresenterProvider) {
    return new TaskCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskCenterActivity instance) {
    // Calls get() once per injection. Whether activities share a presenter depends on the
    // provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

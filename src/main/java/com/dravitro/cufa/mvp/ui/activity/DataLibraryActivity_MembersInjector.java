/*
 * Puts the presenter into a DataLibraryActivity. The presenter Provider is kept, and each
 * injectMembers call takes a value from it with get() and hands it to the base activity's
 * injector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.DataLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLibraryActivity_MembersInjector implements MembersInjector<DataLibraryActivity> {
  private final Provider<DataLibraryPresenter> mPresenterProvider;

  public DataLibraryActivity_MembersInjector(Provider<DataLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataLibraryActivity> create(
      Provider<DataLibraryPresenter> mPresenterProvider) {
    return new DataLibraryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataLibraryActivity instance) {
    // Whether this yields a new or a shared presenter depends on the provider's scope.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

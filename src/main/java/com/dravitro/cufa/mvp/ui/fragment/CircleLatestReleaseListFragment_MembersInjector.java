/*
 * Sets a circle list fragment's presenter, taken from the supplied Provider, through the base
 * fragment's injector.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.CircleLatestReleaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleLatestReleaseListFragment_MembersInjector
    implements MembersInjector<CircleLatestReleaseListFragment> {
  private final Provider<CircleLatestReleaseListPresenter> mPresenterProvider;

  public CircleLatestReleaseListFragment_MembersInjector(
      Provider<CircleLatestReleaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor.
   */
  public static MembersInjector<CircleLatestReleaseListFragment> create(
      Provider<CircleLatestReleaseListPresenter> mPresenterProvider) {
    return new CircleLatestReleaseListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleLatestReleaseListFragment instance) {
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

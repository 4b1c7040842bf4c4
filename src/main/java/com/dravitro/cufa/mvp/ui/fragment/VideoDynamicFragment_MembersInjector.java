/*
 * Supplies the presenter of a VideoDynamicFragment: each injectMembers call takes a presenter from
 * the provider given at construction and passes it to the base fragment injector's
 * injectMPresenter. create is a static shortcut for the constructor.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.VideoDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VideoDynamicFragment_MembersInjector implements MembersInjector<VideoDynamicFragment> {
  private final Provider<VideoDynamicPresenter> mPresenterProvider;

  public VideoDynamicFragment_MembersInjector(
      Provider<VideoDynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDynamicFragment> create(
      Provider<VideoDynamicPresenter> mPresenterProvider) {
    return new VideoDynamicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDynamicFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

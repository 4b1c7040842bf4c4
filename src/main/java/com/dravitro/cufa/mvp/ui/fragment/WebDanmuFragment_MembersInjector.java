/*
 * Injects WebDanmuFragment for Dagger: each injectMembers call takes a presenter from the provider
 * fixed at construction and hands it to BaseManagerFragment_MembersInjector.injectMPresenter. The
 * static create method builds the injector from that provider.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.WebDanmuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDanmuFragment_MembersInjector implements MembersInjector<WebDanmuFragment> {
  private final Provider<WebDanmuPresenter> mPresenterProvider;

  public WebDanmuFragment_MembersInjector(Provider<WebDanmuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebDanmuFragment> create(
      Provider<WebDanmuPresenter> mPresenterProvider) {
    return new WebDanmuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebDanmuFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

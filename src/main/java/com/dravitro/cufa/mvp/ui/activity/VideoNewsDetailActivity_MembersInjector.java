/*
 * Gives VideoNewsDetailActivity its presenter. Each injectMembers call asks the provider for a
 * VideoNewsDetailPresenter and stores it through
 * BaseManagerActivity_MembersInjector.injectMPresenter. That field is the mPresenter the
 * activity's initVisible and retry click use.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.VideoNewsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNewsDetailActivity_MembersInjector implements MembersInjector<VideoNewsDetailActivity> {
  private final Provider<VideoNewsDetailPresenter> mPresenterProvider;

  public VideoNewsDetailActivity_MembersInjector(Provider<VideoNewsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoNewsDetailActivity> create(Provider<VideoNewsDetailPresenter> mPresenterProvider) {
    return new VideoNewsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoNewsDetailActivity instance) {
    // Runs once per activity instance, from the component's inject call in setupActivityComponent.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

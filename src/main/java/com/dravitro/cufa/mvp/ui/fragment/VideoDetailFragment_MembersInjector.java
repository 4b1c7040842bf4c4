/*
 * Injects a VideoDetailFragment: each injectMembers call takes a presenter from the provider and
 * passes it, with the fragment, to BaseManagerFragment_MembersInjector.injectMPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.VideoDetailFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<VideoDetailFragmPresenter> mPresenterProvider;

  public VideoDetailFragment_MembersInjector(Provider<VideoDetailFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<VideoDetailFragmPresenter> mPresenterProvider) {
    return new VideoDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    // A presenter is requested from the provider on every injection.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

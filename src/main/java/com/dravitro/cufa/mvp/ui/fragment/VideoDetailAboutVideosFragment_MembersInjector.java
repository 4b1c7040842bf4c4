/*
 * Injects VideoDetailAboutVideosFragment by taking a presenter from the provider on each
 * injectMembers call. The presenter is stored in the base fragment's mPresenter field, which the
 * fragment checks for null before each request.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.VideoDetailAboutVideosFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailAboutVideosFragment_MembersInjector
    implements MembersInjector<VideoDetailAboutVideosFragment> {
  private final Provider<VideoDetailAboutVideosFragmPresenter> mPresenterProvider;

  public VideoDetailAboutVideosFragment_MembersInjector(
      Provider<VideoDetailAboutVideosFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailAboutVideosFragment> create(
      Provider<VideoDetailAboutVideosFragmPresenter> mPresenterProvider) {
    return new VideoDetailAboutVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailAboutVideosFragment instance) {
    // Runs during the component's inject(this) call in setupFragmentComponent.
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

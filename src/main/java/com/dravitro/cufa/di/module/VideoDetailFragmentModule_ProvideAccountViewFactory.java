/*
 * Supplies the video detail fragment's contract View to Dagger by calling the module's
 * provideAccountView and rejecting a null result. get, create and the static proxy all go through
 * that one call, so every get asks the module again instead of caching a value here.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailFragmentModule_ProvideAccountViewFactory implements Factory<VideoDetailFragmContract.View> {
  private final VideoDetailFragmentModule module;

  public VideoDetailFragmentModule_ProvideAccountViewFactory(VideoDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static VideoDetailFragmentModule_ProvideAccountViewFactory create(
      VideoDetailFragmentModule module) {
    return new VideoDetailFragmentModule_ProvideAccountViewFactory(module);
  }

  public static VideoDetailFragmContract.View proxyProvideAccountView(
      VideoDetailFragmentModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger the View stored in VideoNewsDetailModule, with get and the static proxy both going
 * through provideVideoNewsView.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoNewsDetailModule_ProvideVideoNewsViewFactory implements Factory<VideoNewsDetailContract.View> {
  private final VideoNewsDetailModule module;

  public VideoNewsDetailModule_ProvideVideoNewsViewFactory(VideoNewsDetailModule module) {
    this.module = module;
  }

  @Override
  public VideoNewsDetailContract.View get() {
    return proxyProvideVideoNewsView(module);
  }

  public static VideoNewsDetailModule_ProvideVideoNewsViewFactory create(
      VideoNewsDetailModule module) {
    return new VideoNewsDetailModule_ProvideVideoNewsViewFactory(module);
  }

  public static VideoNewsDetailContract.View proxyProvideVideoNewsView(
      VideoNewsDetailModule instance) {
    // The module returns the view it was built with, so a module constructed with null throws
    // NullPointerException here on every get.
    return Preconditions.checkNotNull(instance.provideVideoNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

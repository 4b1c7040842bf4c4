/*
 * Provides ShortVideoActivityContract.View from the view stored in ShortVideoActivityModule. get
 * defers to the static proxy, which reads the module's view through provideHomeVideoView and
 * refuses to return null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoActivityModule_ProvideHomeVideoViewFactory implements Factory<ShortVideoActivityContract.View> {
  private final ShortVideoActivityModule module;

  public ShortVideoActivityModule_ProvideHomeVideoViewFactory(ShortVideoActivityModule module) {
    this.module = module;
  }

  @Override
  public ShortVideoActivityContract.View get() {
    return proxyProvideHomeVideoView(module);
  }

  public static ShortVideoActivityModule_ProvideHomeVideoViewFactory create(
      ShortVideoActivityModule module) {
    return new ShortVideoActivityModule_ProvideHomeVideoViewFactory(module);
  }

  /**
   * Fails with NullPointerException when the module was constructed with a null view, because
   * provideHomeVideoView returns that field unchanged.
   */
  public static ShortVideoActivityContract.View proxyProvideHomeVideoView(
      ShortVideoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeVideoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

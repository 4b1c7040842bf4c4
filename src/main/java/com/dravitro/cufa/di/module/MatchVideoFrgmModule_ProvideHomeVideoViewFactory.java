/*
 * Supplies MatchVideoFrgmContract.View by calling MatchVideoFrgmModule.provideHomeVideoView on
 * each get(); the factory keeps no state beyond the module reference.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchVideoFrgmModule_ProvideHomeVideoViewFactory implements Factory<MatchVideoFrgmContract.View> {
  private final MatchVideoFrgmModule module;

  public MatchVideoFrgmModule_ProvideHomeVideoViewFactory(MatchVideoFrgmModule module) {
    this.module = module;
  }

  @Override
  public MatchVideoFrgmContract.View get() {
    return proxyProvideHomeVideoView(module);
  }

  public static MatchVideoFrgmModule_ProvideHomeVideoViewFactory create(MatchVideoFrgmModule module) {
    return new MatchVideoFrgmModule_ProvideHomeVideoViewFactory(module);
  }

  /**
   * A null view stored in the module surfaces here as a NullPointerException with the message
   * below, at the moment the view is requested.
   */
  public static MatchVideoFrgmContract.View proxyProvideHomeVideoView(MatchVideoFrgmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

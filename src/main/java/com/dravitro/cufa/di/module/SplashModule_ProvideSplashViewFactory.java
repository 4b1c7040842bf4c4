/*
 * Provides SplashContract.View from SplashModule.provideSplashView. get delegates to the static
 * proxy, which calls the module and turns a null return into a NullPointerException carrying the
 * message below.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return proxyProvideSplashView(module);
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /**
   * Needs only the module, so it also serves callers that hold no factory instance.
   */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSplashView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

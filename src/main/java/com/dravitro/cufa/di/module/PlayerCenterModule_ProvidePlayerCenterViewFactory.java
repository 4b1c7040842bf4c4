/*
 * Supplies PlayerCenterContract.View by returning the view PlayerCenterModule was constructed
 * with, once per get() call. The static proxy null-checks it, so a module built with a null view
 * throws NullPointerException with the given message at the first request.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PlayerCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCenterModule_ProvidePlayerCenterViewFactory
    implements Factory<PlayerCenterContract.View> {
  private final PlayerCenterModule module;

  public PlayerCenterModule_ProvidePlayerCenterViewFactory(PlayerCenterModule module) {
    this.module = module;
  }

  @Override
  public PlayerCenterContract.View get() {
    // The instance path and the static path both pass through the same null check.
    return proxyProvidePlayerCenterView(module);
  }

  public static PlayerCenterModule_ProvidePlayerCenterViewFactory create(
      PlayerCenterModule module) {
    return new PlayerCenterModule_ProvidePlayerCenterViewFactory(module);
  }

  public static PlayerCenterContract.View proxyProvidePlayerCenterView(PlayerCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlayerCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

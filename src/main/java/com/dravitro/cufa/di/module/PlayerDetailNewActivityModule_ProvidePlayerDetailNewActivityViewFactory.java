/*
 * Supplies PlayerDetailNewActivityContract.View by calling the module's view method on every get()
 * and rejecting a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityViewFactory implements Factory<PlayerDetailNewActivityContract.View> {
  // Holds the View to hand out, so the module must be built before any get() call.
  private final PlayerDetailNewActivityModule module;

  public PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityViewFactory(
      PlayerDetailNewActivityModule module) {
    this.module = module;
  }

  @Override
  public PlayerDetailNewActivityContract.View get() {
    // The module is asked each time, so get() returns whatever View the module currently returns.
    return proxyProvidePlayerDetailNewActivityView(module);
  }

  public static PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityViewFactory create(
      PlayerDetailNewActivityModule module) {
    return new PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityViewFactory(module);
  }

  public static PlayerDetailNewActivityContract.View proxyProvidePlayerDetailNewActivityView(
      PlayerDetailNewActivityModule instance) {
    // A null View from the module becomes a NullPointerException here rather than later.
    return Preconditions.checkNotNull(instance.providePlayerDetailNewActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
